/*
 * Binds a scroll view holding two cards, mcvNFTBatchSend and mcvTokenBatchSend, and hands both to
 * CardPairBinding. With no bound data, invalidateAll sets one dirty bit and requests a rebind, and
 * executeBindings just clears it.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class WalletToolFragmentBinding extends CardPairBinding {
    /**
     * The cards take slots 1 and 2, and slot 0 is the root NestedScrollView.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndices.put(R.id.mcvNFTBatchSend, 1);
        viewIndices.put(R.id.mcvTokenBatchSend, 2);
    }

    public WalletToolFragmentBinding(DataBindingComponent component, View view) {
        // Three slots hold the root and the two cards.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIndices));
    }

    public WalletToolFragmentBinding(DataBindingComponent component, View view, Object[] objectArray) {
        // The NFT card is passed first and the token card second.
        super(component, view, (MaterialCardView)objectArray[1], (MaterialCardView)objectArray[2]);
        this.dirtyFlags = -1L;
        ((NestedScrollView)objectArray[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the constructor ends
            // with invalidateAll.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted.
        return true;
    }
}
