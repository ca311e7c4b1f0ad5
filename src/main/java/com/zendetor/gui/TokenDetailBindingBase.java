/*
 * Declares the view fields of the token detail screen's binding and the one variable its layout
 * reads. A generated subclass inflates the layout, passes each view once to the constructor and
 * implements the two abstract setters. Screen code then reads the public fields and calls
 * setTokenRates to put a token row into the layout's expressions.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base of the pn_fragment_wallet_token_detail_evm binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class TokenDetailBindingBase extends ViewDataBinding {
    /**
     * Every view field is final and assigned only in the constructor, so each keeps one view for
     * the life of the binding.
     */
    public final ImageView ivBack;
    public final AppCompatImageView btnBridge;
    public final AppCompatImageView btnBuy;
    public final AppCompatImageView btnReceive;
    public final AppCompatImageView btnSend;
    public final AppCompatImageView btnSwap;
    public final AppCompatImageView ivOpt;
    public final LinearLayout llBridge;
    public final LinearLayout llBuy;
    public final LinearLayout llSwap;
    public final MagicIndicator magicIndicator;
    public final AppCompatTextView tvAmount;
    public final TextView tvValue;
    public final AppCompatTextView tvSymbol;
    public final ViewPager viewPager;
    public @Nullable TokenInfoJoinSplTokenRates tokenRates;

    public TokenDetailBindingBase(Object _bindingComponent, View _root, ImageView ivBack, AppCompatImageView btnBridge, AppCompatImageView btnBuy, AppCompatImageView btnReceive, AppCompatImageView btnSend, AppCompatImageView btnSwap, AppCompatImageView ivOpt, LinearLayout llBridge, LinearLayout llBuy, LinearLayout llSwap, MagicIndicator magicIndicator, AppCompatTextView tvAmount, TextView tvValue, AppCompatTextView tvSymbol, ViewPager viewPager) {
        // The 0 is the count of observable fields the binding listens to, so no field change
        // triggers a rebind by itself.
        super(_bindingComponent, _root, 0);
        // Each argument goes to the field of the same name. Several arguments share a type, so a
        // swap in the caller's order would compile and put a view under the wrong name.
        this.ivBack = ivBack;
        this.btnBridge = btnBridge;
        this.btnBuy = btnBuy;
        this.btnReceive = btnReceive;
        this.btnSend = btnSend;
        this.btnSwap = btnSwap;
        this.ivOpt = ivOpt;
        this.llBridge = llBridge;
        this.llBuy = llBuy;
        this.llSwap = llSwap;
        this.magicIndicator = magicIndicator;
        this.tvAmount = tvAmount;
        this.tvValue = tvValue;
        this.tvSymbol = tvSymbol;
        this.viewPager = viewPager;
    }

    /**
     * The generated subclass implements this; it accepts null, matching the nullable field.
     */
    public abstract void setTokenRates(@Nullable TokenInfoJoinSplTokenRates tokenRates);

    public abstract void setViewModel();
}
