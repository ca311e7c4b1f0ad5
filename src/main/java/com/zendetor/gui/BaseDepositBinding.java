/*
 * Holds final references to the receive screen's views. The concrete subclass hands them in once,
 * so screen code reads them as fields instead of looking them up, and none of the fields can
 * change after construction.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the pn_fragment_wallet_receive binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class BaseDepositBinding extends ViewDataBinding {
    public final TextView addressView;
    public final AppCompatButton copyButton;
    public final AppCompatImageView closeButton;
    public final ImageView ivLogo;
    public final ImageView ivQr;
    public final TextView addressText;

    public BaseDepositBinding(Object _bindingComponent, View _root, TextView addressView, AppCompatButton copyButton, AppCompatImageView closeButton, ImageView ivLogo, ImageView ivQr, TextView addressText) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields, so no
        // data change here schedules a rebind on its own.
        super(_bindingComponent, _root, 0);
        this.addressView = addressView;
        this.copyButton = copyButton;
        this.closeButton = closeButton;
        this.ivLogo = ivLogo;
        this.ivQr = ivQr;
        this.addressText = addressText;
    }
}
