/*
 * Holds the views of a chain-switch dialog: the icon and the tvHost text, the from and to chain
 * icons and names, and cancel, connect and close buttons. The constructor stores each once in a
 * final field.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the pn_fragment_connect_switch_chain binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class ConnectChainDialogBindingBase extends ViewDataBinding {
    public final AppCompatButton btCancel;
    public final AppCompatButton btConnect;
    public final AppCompatImageView ivClose;
    public final ImageView icon;
    public final ImageView ivFromChain;
    public final ImageView ivToChain;
    public final TextView tvFromChain;
    public final TextView tvToChain;
    public final TextView tvHost;

    /**
     * Views must be passed in this order. Each from and to pair shares a type, so reversing a pair
     * compiles and shows the switch backwards.
     */
    public ConnectChainDialogBindingBase(Object _bindingComponent, View _root, AppCompatButton btCancel, AppCompatButton btConnect, AppCompatImageView ivClose, ImageView icon, ImageView ivFromChain, ImageView ivToChain, TextView tvFromChain, TextView tvToChain, TextView tvHost) {
        super(_bindingComponent, _root, 0);
        this.btCancel = btCancel;
        this.btConnect = btConnect;
        this.ivClose = ivClose;
        this.icon = icon;
        this.ivFromChain = ivFromChain;
        this.ivToChain = ivToChain;
        this.tvFromChain = tvFromChain;
        this.tvToChain = tvToChain;
        this.tvHost = tvHost;
    }
}
