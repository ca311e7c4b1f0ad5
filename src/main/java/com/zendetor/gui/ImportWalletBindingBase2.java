/*
 * Gives the private key login screen typed references to its login button, key and wallet name
 * inputs, arrow, close and chain icons, chain name, three cards and bottom bar. The generated
 * subclass inflates the layout and passes the views in constructor order. getRlChooseNetwork hands
 * back the contentLayout card under the layout's name for the chain row.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Base of the pn_activity_private_key_login binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class ImportWalletBindingBase2 extends ViewDataBinding {
    public final AppCompatButton btLogin;
    /**
     * etPrivateKey and etWalletName share a type, as do the three cards, so only the constructor
     * order keeps them apart; a swap would compile.
     */
    public final AppCompatEditText etPrivateKey;
    public final AppCompatEditText etWalletName;
    public final AppCompatImageView ivArrow;
    public final ImageView ivChainIcon;
    public final AppCompatImageView ivClose;
    public final MaterialCardView cardPrivateKey;
    public final MaterialCardView cardWalletName;
    public final MaterialCardView contentLayout;
    public final RelativeLayout llBottom;
    public final TextView tvChainName;

    public ImportWalletBindingBase2(Object _bindingComponent, View _root, AppCompatButton btLogin, AppCompatEditText etPrivateKey, AppCompatEditText etWalletName, AppCompatImageView ivArrow, ImageView ivChainIcon, AppCompatImageView ivClose, MaterialCardView cardPrivateKey, MaterialCardView cardWalletName, MaterialCardView contentLayout, RelativeLayout llBottom, TextView tvChainName) {
        super(_bindingComponent, _root, 0);
        this.btLogin = btLogin;
        this.etPrivateKey = etPrivateKey;
        this.etWalletName = etWalletName;
        this.ivArrow = ivArrow;
        this.ivChainIcon = ivChainIcon;
        this.ivClose = ivClose;
        this.cardPrivateKey = cardPrivateKey;
        this.cardWalletName = cardWalletName;
        this.contentLayout = contentLayout;
        this.llBottom = llBottom;
        this.tvChainName = tvChainName;
    }

    /** The chain row (rlChooseNetwork in the layout). */
    public MaterialCardView getRlChooseNetwork() {
        // The same object as the contentLayout field, so a change made through either name affects
        // one view.
        return contentLayout;
    }
}
