/*
 * Binds a changed-NFT item with a MaterialCardView root. It maps an image and two text views by id
 * but passes none of them to the base class and takes no variables, so binding only tracks and
 * clears a dirty flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public final class NftChangedItemBinding extends BaseBinding {

    public static final SparseIntArray viewIndexMap;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewIndexMap = viewsWithIds;

        viewsWithIds.put(R.id.ivChangedNFT, 1);
        viewsWithIds.put(R.id.tvNftName, 2);
        viewsWithIds.put(R.id.tvNFTAmount, 3);
    }

    public NftChangedItemBinding(DataBindingComponent component, View root1) {
        // Four slots: the root at index 0 and the three mapped ids at 1 to 3.
        this(component, root1, mapBindings(component, root1, 4, null, viewIndexMap));
    }

    public NftChangedItemBinding(DataBindingComponent component, View root0, Object[] bindings) {
        super(component, root0);
        ((MaterialCardView) bindings[0]).setTag(null);

        setRootTag(root0);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 and requesting a rebind keeps hasPendingBindings true until the
            // scheduled executeBindings zeroes the flags.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and reported as set, though nothing is stored.
        return true;
    }
}
