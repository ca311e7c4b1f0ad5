/*
 * Attaches a binding with no variables to a card layout that holds an image and a text view. The
 * constructor maps 3 slots, checks each view's type by casting it, clears the card's tag and
 * requests a first rebind. After that, executeBindings only clears the dirty flags.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class ChangedTokenBinding extends PlainBinding {
    /**
     * Starts at -1L (every bit set) until the constructor's invalidateAll sets it to 0x1. Any
     * nonzero value makes hasPendingBindings return true.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 are filled through these view ids, and slot 0 is the root card, so
        // mapBindings needs an array of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivChangedToken, 1);
        sViewsWithIds.put(R.id.tvTransUIAmount, 2);
    }

    public ChangedTokenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    public ChangedTokenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);

		// These casts throw ClassCastException if the layout's view at a slot has another type;
		// the views are not kept afterwards.
		ImageView ivChangedToken = (ImageView) bindings[1];
		TextView tvTransUIAmount = (TextView) bindings[2];
		MaterialCardView cardView = (MaterialCardView) bindings[0];
        {
            cardView.setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is written; the only effect is that hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
