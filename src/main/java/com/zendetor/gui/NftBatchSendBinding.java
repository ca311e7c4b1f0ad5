/*
 * Binds a batch-send row layout that has no variables. The constructor maps 8 slots and passes
 * five views (slots 4, 6, 1, 3 and 7) to BatchSendBindingBase. It casts two more views only to
 * check their types, clears the root's tag and requests a first rebind. executeBindings then only
 * resets the dirty flags, so the base class holds the only references to the views it received.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class NftBatchSendBinding extends BatchSendBindingBase {
    /**
     * Starts at -1L (every bit set) so a bind is pending; invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;

    static {
        // View ids fill slots 1–7, and slot 0 is the root RelativeLayout, giving the 8 slots
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.llSymbolAmount, 2);
        sViewsWithIds.put(R.id.symbol, 3);
        sViewsWithIds.put(R.id.amount, 4);
        sViewsWithIds.put(R.id.mcvNFTBatchSend, 5);
        sViewsWithIds.put(R.id.etUiAmount, 6);
        sViewsWithIds.put(R.id.tvMax, 7);
    }

    public NftBatchSendBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    public NftBatchSendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameters, and each cast fails if
        // the layout's view at that slot has another type.
        super(bindingComponent, root,
				(android.widget.TextView) bindings[4],
				(androidx.appcompat.widget.AppCompatEditText) bindings[6],
				(android.widget.ImageView) bindings[1],
				(android.widget.TextView) bindings[3],
				(android.widget.TextView) bindings[7]);

		// These two views are cast only to check their types and are not stored.
		LinearLayout llSymbolAmount = (LinearLayout) bindings[2];
		MaterialCardView mcvNFTBatchSend = (MaterialCardView) bindings[5];
        {
            ((RelativeLayout) bindings[0]).setTag(null);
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
        // Any variable id is reported as set without storing a value.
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
            // Only clears the pending state; no view is updated here.
            mDirtyFlags = 0;
        }
    }
}
