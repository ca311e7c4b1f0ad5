/*
 * Holds the views of the wallet home screen. These are the app bar and toolbar, the wallet name,
 * address and total balance texts, the chain controls, the action buttons, and the tab indicator
 * with its view pager. A generated subclass passes each view once to the constructor, and screen
 * code then reads the public final fields. The class declares no variables or setters, so no data
 * binding expression updates these views; every change goes through the fields.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base of the pn_fragment_wallet_main binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class WalletHomeBindingBase extends ViewDataBinding {
    /**
     * All fields are final and assigned only in the constructor, so each keeps one view for the
     * binding's life.
     */
    public final AppBarLayout appBar;
    public final ImageView back;
    public final AppCompatImageView btnBridge;
    public final AppCompatImageView btnBuy;
    public final AppCompatImageView btnReceive;
    public final AppCompatImageView btnSend;
    public final AppCompatImageView btnSwap;
    public final TextView chainNameText;
    public final FrameLayout flSettingDot;
    public final AppCompatImageView ivAddToken;
    public final AppCompatImageView ivBrowser;
    public final AppCompatImageView chainNetworkContainer;
    public final AppCompatImageView ivIcon;
    public final AppCompatImageView ivScan;
    public final AppCompatImageView ivSetting;
    public final ImageView iconSecurity;
    public final ImageView ivWalletIcon;
    public final LinearLayout llBrigde;
    public final LinearLayout llBuy;
    public final MaterialCardView llChainChange;
    public final LinearLayout swapContainer;
    public final MagicIndicator tabIndicator;
    public final MaterialCardView mcvAddress;
    public final Toolbar toolbar;
    public final AppCompatTextView walletAddressText;
    public final AppCompatTextView totalBalanceText;
    public final AppCompatTextView walletNameText;
    public final ViewPager viewPager;

    public WalletHomeBindingBase(Object _bindingComponent, View _root, AppBarLayout appBar, ImageView back, AppCompatImageView btnBridge, AppCompatImageView btnBuy, AppCompatImageView btnReceive, AppCompatImageView btnSend, AppCompatImageView btnSwap, TextView chainNameText, FrameLayout flSettingDot, AppCompatImageView ivAddToken, AppCompatImageView ivBrowser, AppCompatImageView chainNetworkContainer, AppCompatImageView ivIcon, AppCompatImageView ivScan, AppCompatImageView ivSetting, ImageView iconSecurity, ImageView ivWalletIcon, LinearLayout llBrigde, LinearLayout llBuy, MaterialCardView llChainChange, LinearLayout swapContainer, MagicIndicator tabIndicator, MaterialCardView mcvAddress, Toolbar toolbar, AppCompatTextView walletAddressText, AppCompatTextView totalBalanceText, AppCompatTextView walletNameText, ViewPager viewPager) {
        // The 0 means the binding tracks no observable fields, so data binding never refreshes any
        // of these views on its own.
        super(_bindingComponent, _root, 0);
        // Each argument is stored under the field of the same name. Many arguments share a type,
        // such as the AppCompatImageView buttons and icons and the AppCompatTextView texts. A swap
        // in the caller's order would compile and put a view under the wrong name.
        this.appBar = appBar;
        this.back = back;
        this.btnBridge = btnBridge;
        this.btnBuy = btnBuy;
        this.btnReceive = btnReceive;
        this.btnSend = btnSend;
        this.btnSwap = btnSwap;
        this.chainNameText = chainNameText;
        this.flSettingDot = flSettingDot;
        this.ivAddToken = ivAddToken;
        this.ivBrowser = ivBrowser;
        this.chainNetworkContainer = chainNetworkContainer;
        this.ivIcon = ivIcon;
        this.ivScan = ivScan;
        this.ivSetting = ivSetting;
        this.iconSecurity = iconSecurity;
        this.ivWalletIcon = ivWalletIcon;
        this.llBrigde = llBrigde;
        this.llBuy = llBuy;
        this.llChainChange = llChainChange;
        this.swapContainer = swapContainer;
        this.tabIndicator = tabIndicator;
        this.mcvAddress = mcvAddress;
        this.toolbar = toolbar;
        this.walletAddressText = walletAddressText;
        this.totalBalanceText = totalBalanceText;
        this.walletNameText = walletNameText;
        this.viewPager = viewPager;
    }
}
