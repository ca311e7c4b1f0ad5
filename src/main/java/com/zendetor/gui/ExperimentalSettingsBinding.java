/*
 * Concrete binding for an experimental-settings layout. It finds its views once and hands the
 * switch, the close icon and the list to PnSettingsBinding. It tracks pending rebinds with a
 * dirty-flag word that invalidateAll sets and executeBindings clears. It handles no variables or
 * observed fields, so no binding step changes a view.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.gui.view.PnSwitch;

public final class ExperimentalSettingsBinding extends PnSettingsBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root and
     * slot 1 is the included layout, and neither is listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1 straight
     * away.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.rlExperimental, 5);
        sViewsWithIds.put(R.id.iv4337Mode, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    public ExperimentalSettingsBinding(final DataBindingComponent bindingComponent, final View root) {
        // Asks for 8 slots, which is the highest index in sViewsWithIds (7) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    public ExperimentalSettingsBinding(final DataBindingComponent bindingComponent, final View root,
                                        final Object[] bindings) {
        // Slot 6 (iv4337Mode) is cast to PnSwitch and slot 3 (ivClose) to AppCompatImageView. A
        // layout whose views have other types fails here with a ClassCastException.
        super(bindingComponent, root, (PnSwitch) bindings[6],
                (AppCompatImageView) bindings[3],
                (RecyclerView) bindings[7]
        );
        RelativeLayout rlExperimental = (RelativeLayout) bindings[5];
        Toolbar toolbar = (Toolbar) bindings[2];
        TextView tvTitle = (TextView) bindings[4];
        // included layout without its own variables
        Object includedLayout = bindings[1];
        if (includedLayout != null) {
            ViewUtils.bind((View) includedLayout);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so that DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which here only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, so callers always get true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
