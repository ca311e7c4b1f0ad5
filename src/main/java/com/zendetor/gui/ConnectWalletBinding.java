/*
 * Binds the wallet-connect sheet layout. The constructor maps twelve slots by id and passes the
 * base binding the cancel and connect buttons, the close and site icons, the address identicon,
 * and the account, address and site-name texts. It then marks itself dirty. One String variable is
 * accepted but nothing is drawn from it, so executeBindings only clears the dirty flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.zendetor.gui.view.BlockiesIdenticon;

public final class ConnectWalletBinding extends ConnectWalletBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so the binding is pending from creation. invalidateAll replaces this with
     * bit 2.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.tvWebSiteOrName, 5);
        sViewsWithIds.put(R.id.mcvAddress, 6);
        sViewsWithIds.put(R.id.ivAddressIcon, 7);
        sViewsWithIds.put(R.id.tvAccount, 8);
        sViewsWithIds.put(R.id.tvAddress, 9);
        sViewsWithIds.put(R.id.btCancel, 10);
        sViewsWithIds.put(R.id.btConnect, 11);
    }

    public ConnectWalletBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the coordinator root, 1 is a frame container, 2 is an included view, and 3 to
        // 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    public ConnectWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, so slots 10 and 11 (cancel
        // and connect buttons) come before slot 3 (close).
        super(bindingComponent, root, (AppCompatButton) bindings[10], (AppCompatButton) bindings[11], (AppCompatImageView) bindings[3], (ImageView) bindings[4], (BlockiesIdenticon) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[5]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        Object includedView = bindings[2];
        if (includedView != null) {
            // When there is no included view at slot 2, this step is skipped.
            ViewUtils.bind((View) includedView);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
        // Only id 7 is recognised. Any other id returns false, telling the caller this binding
        // does not declare it.
        switch (variableId) {
            case 7:
                // the variable has to be a String
                String value = (String) variable;
                // A non-String value for id 7 fails at the cast with ClassCastException before
                // true is returned.
                return true;
            default:
                return false;
        }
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
