/*
 * Holds the add-wallet sheet's thirteen identified views as public final fields and adds getters
 * that return some of them under other names. The getters hold no state of their own: each returns
 * the field filled by the constructor. So a change made through getMetaMask() and one made through
 * ivMetamask reach the same ImageView.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Base of the pn_fragment_add_wallet binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class AddWalletBinding extends ViewDataBinding {
    public final AppCompatImageView close;
    public final FrameLayout view1;
    public final ImageView ivWalletConnect;
    public final ImageView ivTrust;
    public final ImageView ivRainbow;
    public final ImageView ivPhantom;
    public final ImageView ivMetamask;
    public final ImageView ivImtoken;
    public final ImageView ivBitkeep;
    public final LinearLayout flRoot;
    public final MaterialCardView rlConnectWallet;
    public final MaterialCardView rlImportWallet;
    public final MaterialCardView rlParticleAuthWallet;

    /**
     * Seven ImageView parameters follow each other, from ivWalletConnect to ivBitkeep. Their order
     * must match the call site exactly, since any swap among them compiles.
     */
    public AddWalletBinding(Object _bindingComponent, View _root, AppCompatImageView close, FrameLayout view1, ImageView ivWalletConnect, ImageView ivTrust, ImageView ivRainbow, ImageView ivPhantom, ImageView ivMetamask, ImageView ivImtoken, ImageView ivBitkeep, LinearLayout flRoot, MaterialCardView rlConnectWallet, MaterialCardView rlImportWallet, MaterialCardView rlParticleAuthWallet) {
        // Passing 0 means no observable local fields and so no change listeners.
        super(_bindingComponent, _root, 0);
        this.close = close;
        this.view1 = view1;
        this.ivWalletConnect = ivWalletConnect;
        this.ivTrust = ivTrust;
        this.ivRainbow = ivRainbow;
        this.ivPhantom = ivPhantom;
        this.ivMetamask = ivMetamask;
        this.ivImtoken = ivImtoken;
        this.ivBitkeep = ivBitkeep;
        this.flRoot = flRoot;
        this.rlConnectWallet = rlConnectWallet;
        this.rlImportWallet = rlImportWallet;
        this.rlParticleAuthWallet = rlParticleAuthWallet;
    }

    // The names the add-wallet screen reads the wallet entries by.
    public ImageView getMetaMask() {
        // The getter's capitalisation differs from the field's (MetaMask against Metamask); both
        // name the same view.
        return ivMetamask;
    }

    public ImageView getRainbow() {
        return ivRainbow;
    }

    public ImageView getTrust() {
        return ivTrust;
    }

    public ImageView getImToken() {
        return ivImtoken;
    }

    public ImageView getBitKeep() {
        return ivBitkeep;
    }

    public ImageView getWalletConnect() {
        return ivWalletConnect;
    }

    public ImageView getPhantom() {
        return ivPhantom;
    }

    /** The row of EVM wallets (llEvmChain). */
    public LinearLayout getEvmWallets() {
        // flRoot is the only LinearLayout the binding holds, so this returns that row under
        // another name.
        return flRoot;
    }

    /** The auth-wallet entry, shown while no auth wallet is connected. */
    public MaterialCardView getNoParticleWalletView() {
        // Returns the same card as the public rlParticleAuthWallet field.
        return rlParticleAuthWallet;
    }
}
