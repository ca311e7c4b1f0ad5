/*
 * Concrete binding for a list screen: a RecyclerView plus an included empty-state layout, inside a
 * ConstraintLayout root. The included layout has its own NoRecordCenterBinding, registered as this
 * binding's child and watched as observable field 0. Every invalidate, execute, pending check and
 * lifecycle-owner change is passed down to the child, so both bindings rebind together.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwner;

public final class RecyclerEmptyBindingImpl extends RecyclerEmptyStateBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Three slots. At root slot 0, the pn_view_no_record_center layout is included into slot
        // 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"pn_view_no_record_center"}, new int[]{1}, new int[]{R.layout.pn_view_no_record_center});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The RecyclerView is found by ID into slot 2.
        sparseIntArray.put(R.id.recyclerView, 2);
    }

    public RecyclerEmptyBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includes, sViewsWithIds));
    }

    public RecyclerEmptyBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 1 holds the included layout's binding object, not a plain view.
        super(dataBindingComponent, view, (NoRecordCenterBinding) objArr[1], (RecyclerView) objArr[2]);
        this.mDirtyFlags = -1L;
        // Registers the child so that this parent runs and tracks its bindings.
        setContainedBinding(this.noRecordBinding);
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Own flags are cleared first, then the child runs its own pending bindings.
        ViewDataBinding.executeBindingsOn(this.noRecordBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or the included binding has work waiting.
        if (!this.noRecordBinding.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is this binding's own flag; bit 1 is set by field changes.
            this.mDirtyFlags = 2L;
        }
        // Also invalidating the child keeps the included layout from showing stale values.
        this.noRecordBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0 is the included binding, the one observable field the superclass declares.
        if (i != 0) {
            return false;
        }
        NoRecordCenterBinding noRecordCenterBinding = (NoRecordCenterBinding) obj;
        // Only a whole-object change (field ID 0) sets dirty bit 1. Any other field ID is reported
        // as not handled.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner so that its lifecycle-aware bindings follow this
        // screen.
        this.noRecordBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // No variables are declared, and every ID is reported as handled.
        return true;
    }
}
