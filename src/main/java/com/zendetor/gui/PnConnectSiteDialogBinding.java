/*
 * Abstract data binding for a connect-site dialog that exposes the agree and cancel cards, the
 * close icon and the site text view, with no observed fields.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class PnConnectSiteDialogBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView btnAgree;
    @NonNull
    public final MaterialCardView btnCancel;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final TextView tvConnectWebSite;

    /**
     * Agree comes before cancel in this parameter list, and the subclass must pass its casts in
     * that order.
     */
    public PnConnectSiteDialogBinding(Object bindingComponent, View root, MaterialCardView btnAgree, MaterialCardView btnCancel, AppCompatImageView ivClose, TextView tvConnectWebSite) {
        super(bindingComponent,root,0);
        this.btnAgree = btnAgree;
        this.btnCancel = btnCancel;
        this.ivClose = ivClose;
        this.tvConnectWebSite = tvConnectWebSite;
    }
}
