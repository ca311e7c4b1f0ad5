/*
 * Binds a layout that has no data expressions, so its work is wiring views and keeping the rebind
 * bookkeeping ViewDataBinding expects. The public constructor has mapBindings walk the inflated
 * tree and fill an eight-slot array through sViewsWithIds. It then hands slots 1 to 7 to
 * WalletInfoBaseBinding. invalidateAll raises the dirty flag and requests a rebind, and
 * executeBindings only clears it again.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for pn_fragment_change_wallet_name. It binds no expressions; it hands the views to the base class.
 */
public final class ChangeWalletNameFragmentBinding extends WalletInfoBaseBinding {
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1, with all bits set, so hasPendingBindings reports true even before
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.rlWalletInfo, 2);
        sViewsWithIds.put(R.id.ivWalletIcon, 3);
        sViewsWithIds.put(R.id.tvWalletName, 4);
        sViewsWithIds.put(R.id.tvWalletAddress, 5);
        sViewsWithIds.put(R.id.btExportPrivateKey, 6);
        sViewsWithIds.put(R.id.btLogout, 7);
    }

    public ChangeWalletNameFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the array length: the root plus seven views with ids. The null is the
        // included-layouts argument, since none are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ChangeWalletNameFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout; a mismatch throws ClassCastException
        // while the binding is built.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (RelativeLayout) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (AppCompatButton) bindings[6], (AppCompatButton) bindings[7]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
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
        // With no expressions to evaluate, the only work is clearing the flag so
        // hasPendingBindings turns false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
