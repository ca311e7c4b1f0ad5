/*
 * Holds the views of a connection-approval sheet and also exposes some of them under second names.
 * Those getters return the same objects as the fields, so callers may use either one. The
 * constructor stores each view once.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.zendetor.gui.view.BlockiesIdenticon;

/**
 * Base of the pn_fragment_connect_approve binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class ConnectWalletBaseBinding extends ViewDataBinding {
    public final AppCompatButton btCancel;
    public final AppCompatButton btConnect;
    public final AppCompatImageView close;
    public final ImageView icon;
    public final BlockiesIdenticon addressAvatar;
    public final TextView tvHost;
    public final TextView tvAddress;
    public final TextView tvWalletName;

    /**
     * The parameters end with tvWalletName, tvAddress, tvHost, while the fields are declared in
     * the reverse order. Assignment is by name, so only the parameter order matters to a subclass.
     * All three are TextViews, so a wrong order still compiles.
     */
    public ConnectWalletBaseBinding(Object _bindingComponent, View _root, AppCompatButton btCancel, AppCompatButton btConnect, AppCompatImageView close, ImageView icon, BlockiesIdenticon addressAvatar, TextView tvWalletName, TextView tvAddress, TextView tvHost) {
        super(_bindingComponent, _root, 0);
        this.btCancel = btCancel;
        this.btConnect = btConnect;
        this.close = close;
        this.icon = icon;
        this.addressAvatar = addressAvatar;
        this.tvHost = tvHost;
        this.tvAddress = tvAddress;
        this.tvWalletName = tvWalletName;
    }

    // The names the session-approval sheet reads these views by.
    public final TextView getDappName() {
        return tvHost;
    }

    public final BlockiesIdenticon getAddressView() {
        return addressAvatar;
    }

    public final TextView getWalletName() {
        return tvWalletName;
    }

    public final TextView getShortAddress() {
        return tvAddress;
    }

    /**
     * The reject control is the close icon, not btCancel.
     */
    public final AppCompatImageView getBtReject() {
        return close;
    }
}
