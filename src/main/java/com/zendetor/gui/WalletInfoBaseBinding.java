/*
 * Gives the wallet info screen typed access to its views: the close icon, the wallet info row, the
 * wallet icon, name and address texts, and the export-key and logout buttons. A data-binding
 * subclass finds them in its layout and passes them to the constructor in this order, and each
 * field is final and set once.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the pn_fragment_change_wallet_name binding: the views its screen reads.
 */
public abstract class WalletInfoBaseBinding extends ViewDataBinding {
    public final AppCompatImageView ivClose;
    public final RelativeLayout rlWalletInfo;
    public final ImageView ivWalletIcon;
    public final TextView tvWalletName;
    public final TextView tvWalletAddress;
    public final AppCompatButton btExportPrivateKey;
    public final AppCompatButton btLogout;

    public WalletInfoBaseBinding(Object bindingComponent, View root, AppCompatImageView ivClose, RelativeLayout rlWalletInfo, ImageView ivWalletIcon, TextView tvWalletName, TextView tvWalletAddress, AppCompatButton btExportPrivateKey, AppCompatButton btLogout) {
        // The 0 is the count of observable local fields the binding tracks, so this base registers
        // none.
        super(bindingComponent, root, 0);
        this.ivClose = ivClose;
        this.rlWalletInfo = rlWalletInfo;
        this.ivWalletIcon = ivWalletIcon;
        this.tvWalletName = tvWalletName;
        this.tvWalletAddress = tvWalletAddress;
        this.btExportPrivateKey = btExportPrivateKey;
        this.btLogout = btLogout;
    }
}
