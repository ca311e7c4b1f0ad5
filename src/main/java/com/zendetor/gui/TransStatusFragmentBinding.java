/*
 * Binds a transaction-status screen. The constructor maps fifteen slots, binds the included view
 * at slot 1, clears the root tag and marks the binding dirty. The base binding receives only the
 * component and the root. With no variables or observed fields, a rebind pass only resets the
 * dirty flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class TransStatusFragmentBinding extends PnGenericBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set means the binding is pending from construction; invalidateAll then sets just
     * bit 1.
     */
    public long mDirtyFlags = -1;

    static {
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

    public TransStatusFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, 1 is the included view, and 2 to 14 are the ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    public TransStatusFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        Object includedView = bindings[1];
        if (includedView != null) {
            // When the layout has no included view at slot 1, this step is skipped.
            ViewUtils.bind((View) includedView);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no field change needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
