/*
 * Concrete binding for the connect-site dialog. mapBindings fills an eight-slot array using
 * sViewsWithIds, and the constructor hands the agree card, cancel card, close icon and site text
 * to the base class by slot. The title and the two RelativeLayouts are cast but kept only in
 * locals. With no variables, a binding pass just resets a one-value dirty flag that invalidateAll
 * sets.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public final class PnConnectSiteDialogBindingImpl extends PnConnectSiteDialogBinding {

    /**
     * Maps view ids to slots 1 to 7, with slot 0 the root; the array size of 8 passed to
     * mapBindings must cover slot 7.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 keeps the binding pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.rl_connect_site, 3);
        sViewsWithIds.put(R.id.tvConnectWebSite, 4);
        sViewsWithIds.put(R.id.rl_content, 5);
        sViewsWithIds.put(R.id.btnCancel, 6);
        sViewsWithIds.put(R.id.btnAgree, 7);
    }

    public PnConnectSiteDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    public PnConnectSiteDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the map: slot 7 is the agree card, 6 the cancel card, 1 the close
        // icon and 4 the site text.
        super(bindingComponent,root,(MaterialCardView) bindings[7],(MaterialCardView) bindings[6],(AppCompatImageView) bindings[1],(TextView) bindings[4]);
        RelativeLayout rlConnectSite = (RelativeLayout) bindings[3];
        RelativeLayout rlContent = (RelativeLayout) bindings[5];
        TextView title = (TextView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, once every view is wired and the root is tagged, to schedule the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled, since there is none to store.
        boolean handled = true;
        return handled;
    }
}
