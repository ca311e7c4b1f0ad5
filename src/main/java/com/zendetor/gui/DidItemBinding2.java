/*
 * Binds a card row that shows an address text and a copy icon and has no bound variables. The id
 * table sends the two views to slots 1 and 2 of the array that mapBindings fills. The second
 * constructor casts those slots, hands the text view to the superclass and marks the binding
 * dirty. The other methods only set, test and clear that dirty state under the object's lock.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Card-style item showing an address with a copy icon.
 */
public final class DidItemBinding2 extends AddressItemViewHolderBinding {
    /**
     * Slot 0 is the root card, which needs no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvDid, 1);
        sparseIntArray.put(R.id.ivCopy, 2);
    }

    public DidItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Three slots: card root 0, text 1, copy icon 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    public DidItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The text view goes to the superclass; the copy icon is only type-checked and then
        // dropped.
        super(dataBindingComponent, view, (TextView) objArr[1]);
        this.mDirtyFlags = -1;
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[2];
        ((MaterialCardView) objArr[0]).setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings next runs.
        invalidateAll();
    }

    /**
     * With no variables, binding only resets the flags.
     */
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Returns true for any id: a variable set on this layout is accepted and stored nowhere.
     */
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
