/*
 * Binding for a wallet row layout with no data variables. The constructor maps three slots, clears
 * the tag of the root ShapeRelativeLayout and calls invalidateAll, which sets 0x1 and requests a
 * rebind. executeBindings only clears the flags, so the wallet name and select-status views are
 * never written from here.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;

public final class WalletItemBinding3 extends WalletItemBindingBase  {

    /**
     * Ids fill slots 1 and 2; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvWalletName, 1);
        sViewsWithIds.put(R.id.ivSelectStatus, 2);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as accepted while nothing is stored.
        return true;
    }


    public WalletItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public WalletItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((com.zendetor.gui.view.customview.ShapeRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
