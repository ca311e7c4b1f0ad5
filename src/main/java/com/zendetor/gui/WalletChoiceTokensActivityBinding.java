/*
 * Concrete data binding for a token-choice screen with a search field, a refreshable list and an
 * included no-record row. mapBindings collects the views into a twelve-slot array using sIncludes
 * and sViewsWithIds, and the constructor passes them to the base class by slot. Dirty state is a
 * bit set: the value 2 means a full rebind was requested, and the value 1 means the included row
 * reported a change. Binding and pending checks also forward to that included binding, and with no
 * variables a pass only clears the flags and runs the included row.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.lifecycle.LifecycleOwner;

public final class WalletChoiceTokensActivityBinding extends PnSearchTokenBaseBinding {

    /**
     * Slot 1, the LinearLayout, contains the pn_view_no_record include, whose binding lands in
     * slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 11, the views that the constructor picks out by id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 2.
     */
    public long dirtyFlags = -1L;

    static {
        // Twelve must exceed the highest slot used, which is 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"pn_view_no_record"}, new int[]{4}, new int[]{R.layout.pn_view_no_record});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.mcvSearch, 7);
        sViewsWithIds.put(R.id.etSearch, 8);
        sViewsWithIds.put(R.id.iv_clear, 9);
        sViewsWithIds.put(R.id.smart_refresh, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }

    public WalletChoiceTokensActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // The included row is bound on every pass, even when this binding's own flags are clear.
        ViewDataBinding.executeBindingsOn(this.layoutEmpty);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // A pending change in the included row also counts, so a rebind is scheduled for it.
        if (this.layoutEmpty.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping bit 1, because the included binding is invalidated
            // directly on the next step.
            this.dirtyFlags = 2L;
        }

        this.layoutEmpty.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 is observed, which is the layoutEmpty binding registered through
        // setContainedBinding.
        if (localFieldId != 0) {
            return false;
        }
        LabelRowBinding noRecordBinding = (LabelRowBinding) object;
        // Field id 0 is data binding's id for any change. After invalidateAll this makes
        // dirtyFlags 2 | 1 = 3, until executeBindings resets it to 0.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included row uses this screen's lifecycle owner.
        this.layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as handled without storing anything.
        boolean handled = true;
        return handled;
    }

    public WalletChoiceTokensActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the maps: 6 is the close icon, 8 the search field, 4 the included
        // row, 9 the clear icon, 7 the search card, 11 the list, 2 a RelativeLayout and 10 the
        // refresh layout.
        super(bindingComponent,root,(ImageView)bindings[6],(AppCompatEditText)bindings[8],(LabelRowBinding)bindings[4],(ImageView)bindings[9],(MaterialCardView)bindings[7],(RecyclerView)bindings[11],(RelativeLayout)bindings[2],(SmartRefreshLayout)bindings[10]);
        // Registers layoutEmpty so its changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.layoutEmpty);
        ((FrameLayout)bindings[0]).setTag((Object)null);
        ((LinearLayout)bindings[1]).setTag((Object)null);
        // Slot 3 can be null after mapping, so it is bound only when present.
        Object includedRoot = bindings[3];
        if (includedRoot != null) {
            ViewUtils.bind((View) includedRoot);
        }
        this.ivBack.setTag((Object)null);
        setRootTag(root);
        // Called last, once every view is wired and the root is tagged, to schedule the first
        // binding pass.
        invalidateAll();
    }
}
