/*
 * Data binding for a currency row card with a currency label and a selection icon. The view-map
 * constructor fills a three-slot array; the array constructor clears the root card's tag, attaches
 * this binding to the root and requests the first rebind. executeBindings only clears the pending
 * flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class CurrencyItemBinding extends CurrencyBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is the root card; the label and icon take slots 1 and 2, and the constructor
        // reads only slot 0.
        sparseIntArray.put(R.id.tvCurrency, 1);
        sViewsWithIds.put(R.id.ivSelectStatus, 2);
    }

    public CurrencyItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    public CurrencyItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view);
        this.dirtyFlags = -1L;
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // it to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled without storing the value.
        return true;
    }
}
