/*
 * Maps pn_activity_manage_wallet's views from layout tags and ids into an array and passes the
 * close icon and the list to the shared base. A single dirtyFlags value tracks whether a bind pass
 * is pending: construction and invalidateAll mark it, and executeBindings only clears it.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for pn_activity_manage_wallet. It binds no expressions; it hands the views to the base class.
 */
public final class ManageWalletActivityBinding extends ToolbarRecyclerBindingBase {
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so these four ids
        // need an array of 5.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public ManageWalletActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ManageWalletActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (RecyclerView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending: the initial -1 and this 1 both make
            // hasPendingBindings true until executeBindings resets it to 0.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
