/*
 * Binds an empty-result screen whose RelativeLayout root includes the pn_view_no_record_center
 * layout and holds a return-to-home button. The outer binding passes each step on to the included
 * emptyState binding: invalidation, pending checks, execution and the lifecycle owner. As a
 * result, the child refreshes whenever the parent does.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;

public final class NoRecordBinding extends IncludedContainerBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        // The included layout takes slot 1 under the root at index 0, and the button takes slot 2,
        // which gives the three slots passed to mapBindings.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"pn_view_no_record_center"}, new int[]{1}, new int[]{R.layout.pn_view_no_record_center});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btReturnToHomePage, 2);
    }

    public NoRecordBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includedLayouts, sViewsWithIds));
    }

    public NoRecordBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (NoRecordCenterBinding) objArr[1], (RelativeLayout) objArr[0]);
        this.mDirtyFlags = -1L;
        AppCompatButton appCompatButton = (AppCompatButton) objArr[2];
        // Registering emptyState as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.emptyState);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.emptyState);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            try {
                // Reports pending work when this binding is dirty; otherwise it returns the
                // included binding's answer.
                if (this.mDirtyFlags != 0) {
                    return true;
                }
            } finally {
            }
        }
        return this.emptyState.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the included binding. A change with field id 0 marks bit 1 dirty and
        // returns true so that a rebind follows, and any other id is ignored.
        if (i != 0) {
            return false;
        }
        NoRecordCenterBinding noRecordCenterBinding = (NoRecordCenterBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is accepted and its value ignored.
        return true;
    }
}
