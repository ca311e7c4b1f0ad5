/*
 * Binds a transfer confirmation layout that has no variables. The constructor maps 15 slots, casts
 * each identified view to its expected type, passes slot 1 to ViewUtils.bindRootView when it is
 * present, clears the root's tag and requests a first rebind. Every later rebind only clears the
 * dirty flags, so no value is written to these views by this class. The casts throw
 * ClassCastException during construction when the layout's view at a slot has another type.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TransferConfirmBinding extends ViewOnlyBinding {
    /**
     * Starts at -1L (every bit set) until the constructor's invalidateAll sets it to 1. While it
     * is nonzero, hasPendingBindings returns true.
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;

    static {
        // View ids fill slots 2–14. Slot 0 is the root FrameLayout and slot 1 comes from a tagged
        // view, making the 15 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.tv_from, 4);
        sViewsWithIds.put(R.id.tv_wallet, 5);
        sViewsWithIds.put(R.id.tv_from_wallet, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.tv_to, 8);
        sViewsWithIds.put(R.id.tv_to_wallet, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.tv_send, 11);
        sViewsWithIds.put(R.id.tv_amount, 12);
        sViewsWithIds.put(R.id.tv_amount_usd, 13);
        sViewsWithIds.put(R.id.tv_network_free, 14);
    }

    public TransferConfirmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    public TransferConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);

		// Each view is cast only to check its type and held in a local, so nothing else in this
		// binding can reach it afterwards.
		ImageView close = (ImageView) bindings[3];
		View line1 = (View) bindings[7];
		View line2 = (View) bindings[10];
		TextView title = (TextView) bindings[2];
		TextView tvAmount = (TextView) bindings[12];
		TextView tvAmountUsd = (TextView) bindings[13];
		TextView tvFrom = (TextView) bindings[4];
		AppCompatTextView tvFromWallet = (AppCompatTextView) bindings[6];
		TextView tvNetworkFree = (TextView) bindings[14];
		TextView tvSend = (TextView) bindings[11];
		TextView tvTo = (TextView) bindings[8];
		AppCompatTextView tvToWallet = (AppCompatTextView) bindings[9];
		TextView tvWallet = (TextView) bindings[5];
        {
            // Slot 1 may be null when the layout has no view there.
            if (bindings[1] != null) {
                ViewUtils.bindRootView((View)bindings[1]);
            }
        }
        {
            ((FrameLayout) bindings[0]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this class uses.
                this.mDirtyFlags = 1;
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
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole bind step.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
