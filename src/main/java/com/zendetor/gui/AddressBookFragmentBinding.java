/*
 * Binds an address book screen whose root holds an add button, a list and an included empty-state
 * layout, and keeps that included binding in step with its own. Dirty state lives in mDirtyFlags:
 * invalidateAll sets it to 2, a change reported by the included binding ORs in 1, and
 * executeBindings clears it and then runs the included binding's pending work. hasPendingBindings,
 * invalidateAll and setLifecycleOwner also pass through to the included binding.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwner;

public final class AddressBookFragmentBinding extends ListActionBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        // The root view at slot 0 includes layout pn_view_no_record_center, and the binding for
        // that layout is placed in slot 1 of the mapped array.
        includedLayouts.setIncludes(0, new String[]{"pn_view_no_record_center"}, new int[]{1}, new int[]{R.layout.pn_view_no_record_center});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bt_add_new_address, 2);
        sparseIntArray.put(R.id.recyclerView, 3);
    }

    public AddressBookFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots are mapped: 0 root, 1 included header binding, 2 add button, 3 list. The
        // second constructor casts them by these indices.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public AddressBookFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (AppCompatButton) objArr[2], (NoRecordCenterBinding) objArr[1], (RecyclerView) objArr[3]);
        this.mDirtyFlags = -1;
        // Registers the included binding so that its change callbacks reach onFieldChange as local
        // field 0.
        setContainedBinding(this.headerBinding);
        ((RelativeLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeHeaderBinding(NoRecordCenterBinding noRecordCenterBinding, int i) {
        // Only field id 0 from the included binding marks this binding dirty. Any other id is
        // ignored and returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // With no variables of its own to apply, the binding work here is just the included
        // layout's.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeHeaderBinding((NoRecordCenterBinding) obj, i2);
    }

    public final void setLifecycleOwner(LifecycleOwner mi2Var) {
        super.setLifecycleOwner(mi2Var);
        this.headerBinding.setLifecycleOwner(mi2Var);
    }

    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
