/*
 * Binding base for one token row in a choice list. It exposes the row's icon and name views and a
 * static inflate that builds the row from its layout.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import androidx.databinding.DataBindingUtil;

/**
 * Base for the token choice row. Subclasses bind mTokenRates and mTokenItem through the abstract
 * setters.
 */
public abstract class WalletChoiceTokenBinding extends ViewDataBinding {
    public TokenInfoJoinSplTokenRates mTokenRates;
    public TokenRateViewModel mTokenItem;
    public final ImageView tokenIcon;
    public final TextView tokenName;

    public abstract void setOptionalVariables();

    public abstract void setTokenItem(TokenRateViewModel tokenRateViewModel);

    public abstract void setTokenRates(TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates);

    public WalletChoiceTokenBinding(Object obj, View view, ImageView imageView, TextView textView) {
        // The 0 means the binding observes no fields of its own.
        super(obj, view, 0);
        this.tokenIcon = imageView;
        this.tokenName = textView;
    }

    /**
     * Inflates pn_item_wallet_choice_token with the default binding component. attachToRoot is
     * false, so viewGroup only supplies layout params and the caller must add the returned root
     * itself.
     */
    public static WalletChoiceTokenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        return (WalletChoiceTokenBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.pn_item_wallet_choice_token, viewGroup, false, dataBindingComponent);
    }
}
