/*
 * Data binding for a wallet row card with an icon, a name, a selection mark, an address and an
 * option button. The view-map constructor fills a seven-slot array. The array constructor clears
 * the root card's tag, attaches this binding to the root and requests the first rebind, and
 * executeBindings only clears the pending flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class WalletItemBinding2 extends WalletItemBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is the root card; the named views take slots 1 to 6, and the constructor reads
        // only slot 0.
        sparseIntArray.put(R.id.ivWalletIcon, 1);
        sViewsWithIds.put(R.id.llWalletName, 2);
        sViewsWithIds.put(R.id.tvWalletName, 3);
        sViewsWithIds.put(R.id.ivSelectStatus, 4);
        sViewsWithIds.put(R.id.tvAddress, 5);
        sViewsWithIds.put(R.id.ivOption, 6);
    }

    public WalletItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    public WalletItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view);
        // -1 is replaced at once by invalidateAll, which leaves 1 pending until the first
        // executeBindings.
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so no observed change triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled; nothing is stored.
        return true;
    }
}
