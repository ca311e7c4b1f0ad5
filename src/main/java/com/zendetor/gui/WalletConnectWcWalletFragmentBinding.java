/*
 * Binds a layout with no variables or expressions. The public constructor maps the inflated views
 * into an array. The private one passes the RecyclerView to the base class and tags the root. The
 * dirty-flag methods give ViewDataBinding its pending-work answers, and executeBindings only
 * clears the flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for pn_fragment_wallet_connect_wc_wallet. It binds no expressions; it hands the views to the base class.
 */
public final class WalletConnectWcWalletFragmentBinding extends RecyclerContainerBinding {
    /**
     * Maps the RecyclerView's id to slot 1 of the views array; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as dirty before construction finishes.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public WalletConnectWcWalletFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the slot count: the root and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private WalletConnectWcWalletFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be found from the view later.
        setRootTag(root);
        // Leaves one pending rebind, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag is all that ends the pending state.
            dirtyFlags = 0L;
        }
    }
}
