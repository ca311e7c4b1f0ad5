/*
 * Keeps the fifteen identified views of the add-wallet choice sheet as public final fields, set
 * once by the constructor, with no getters or other state.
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
 * Base of the pn_fragment_add_wallet_choose binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class AddWalletChooseBinding extends ViewDataBinding {
    public final AppCompatImageView close;
    public final FrameLayout rootLayout;
    public final ImageView rainbowView;
    public final ImageView phantomView;
    public final ImageView metaMaskView;
    public final ImageView imTokenView;
    public final ImageView bitKeepView;
    /**
     * rlEvm is a LinearLayout, unlike the other rl fields, which are MaterialCardView.
     */
    public final LinearLayout rlEvm;
    public final MaterialCardView rlBitKeep;
    public final MaterialCardView rlImToken;
    public final MaterialCardView rlMetaMask;
    public final MaterialCardView rlPhantom;
    public final MaterialCardView rlRainbow;
    public final MaterialCardView rlTrust;
    public final MaterialCardView rlWalletConnect;

    /**
     * The ImageView arguments come in the order rainbow, phantom, metaMask, imToken, bitKeep,
     * while the cards come alphabetically from rlBitKeep to rlWalletConnect. Pairing an icon with
     * its card by position therefore gives the wrong match. Trust and WalletConnect have a card
     * but no ImageView field.
     */
    public AddWalletChooseBinding(Object _bindingComponent, View _root, AppCompatImageView close, FrameLayout rootLayout, ImageView rainbowView, ImageView phantomView, ImageView metaMaskView, ImageView imTokenView, ImageView bitKeepView, LinearLayout rlEvm, MaterialCardView rlBitKeep, MaterialCardView rlImToken, MaterialCardView rlMetaMask, MaterialCardView rlPhantom, MaterialCardView rlRainbow, MaterialCardView rlTrust, MaterialCardView rlWalletConnect) {
        // There are 0 observable local fields, so the base class sets up no listeners.
        super(_bindingComponent, _root, 0);
        this.close = close;
        this.rootLayout = rootLayout;
        this.rainbowView = rainbowView;
        this.phantomView = phantomView;
        this.metaMaskView = metaMaskView;
        this.imTokenView = imTokenView;
        this.bitKeepView = bitKeepView;
        this.rlEvm = rlEvm;
        this.rlBitKeep = rlBitKeep;
        this.rlImToken = rlImToken;
        this.rlMetaMask = rlMetaMask;
        this.rlPhantom = rlPhantom;
        this.rlRainbow = rlRainbow;
        this.rlTrust = rlTrust;
        this.rlWalletConnect = rlWalletConnect;
    }
}
