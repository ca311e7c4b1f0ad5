/*
 * Data binding for a screen with a close icon, a scroll view, a recycler view, two rows and a
 * PnSwitch, built on ChainChangeBinding. It has no variables or expressions, so its binding cycle
 * only sets and clears one dirty bit. The constructor maps 8 slots: slot 0 is the root
 * FrameLayout, slot 1 an optional image view wrapped through ViewUtils, and slots 2 to 7 are found
 * by view id.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.gui.view.PnSwitch;

public final class SettingsBinding2 extends ChainChangeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 and 1 come from layout tags rather than ids.
        sViewsWithIds =
                new SparseIntArray();
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.rlTestItem, 5);
        sViewsWithIds.put(R.id.rl4337Mode, 6);
        sViewsWithIds.put(R.id.pnSwitch, 7);
    }

    public long mDirtyFlags = -1L;

    public SettingsBinding2(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 8 slots, one more than the highest index used, 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                null, sViewsWithIds));
    }

    public SettingsBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Arguments must follow the base constructor's parameter order; slot 6 is passed before
        // slot 5, so the slot numbers and argument positions do not line up one to one.
        super(bindingComponent, root
                , (AppCompatImageView) bindings[2]
                , (PnSwitch) bindings[7]
                , (RecyclerView) bindings[4]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[5]
                , (NestedScrollView) bindings[3]
        );
        // Null when the layout has no view in slot 1; otherwise ViewUtils.bind casts it to
        // ImageView.
        Object iv = bindings[1];
        if (iv != null) {
            ViewUtils.bind((View) iv);
        }

        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first rebind as soon as the binding is built.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
