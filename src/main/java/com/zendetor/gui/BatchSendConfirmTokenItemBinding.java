/*
 * Binds a two-text item row that shows a symbol and an amount. The constructor maps three slots,
 * passes both text views to the base binding and marks the binding dirty. There are no variables
 * or observed fields, so executeBindings just clears the flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class BatchSendConfirmTokenItemBinding extends PnTwoTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.symbol, 1);
        sViewsWithIds.put(R.id.amount, 2);
    }

    public BatchSendConfirmTokenItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public BatchSendConfirmTokenItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matters here: the amount view (slot 2) goes first, then the symbol view
        // (slot 1), matching the base constructor's parameter order.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This single bit means rebind everything. hasPendingBindings stays true until
            // executeBindings resets the flags to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
