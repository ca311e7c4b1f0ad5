/*
 * Binding for a selectable row whose status icon and name are located by id, with the root card at
 * slot 0. It has no variables: setVariable accepts and drops every value, and executeBindings only
 * clears dirtyFlags. The base constructor receives only the component and the root view, so the
 * mapped views at slots 1 and 2 are not kept.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class SelectStatusItemBinding extends EmptyBinding3 {
    public long dirtyFlags;
    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();

    public SelectStatusItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Three slots: the root card plus the two id-mapped child views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, VIEW_ID_TO_INDEX));
    }

    public SelectStatusItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view);
        this.dirtyFlags = -1;
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        VIEW_ID_TO_INDEX.put(R.id.ivSelectStatus, 1);
        VIEW_ID_TO_INDEX.put(R.id.tvName, 2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so the pass only resets the flags that invalidateAll set.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Any id returns true and the value is discarded.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
