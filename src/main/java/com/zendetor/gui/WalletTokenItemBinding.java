/*
 * Abstract binding for a token row with an icon and a name view. Subclasses implement the setters
 * for token info, the TokenDetailViewModel, position and network.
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

public abstract class WalletTokenItemBinding extends ViewDataBinding {
    public final ImageView tokenIcon;
    public final TextView tokenName;
    public TokenDetailViewModel mTokenRates;
    public TokenInfoJoinSplTokenRates mTokenInfo;

    public abstract void setPosition();

    public abstract void setTokenRates(TokenDetailViewModel tokenDetailViewModel);

    public abstract void setTokenInfo(TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates);

    public abstract void setNetwork();

    public WalletTokenItemBinding(Object _bindingComponent, View _root, ImageView tokenIcon, TextView tokenName) {
        super(_bindingComponent, _root, 0);
        this.tokenIcon = tokenIcon;
        this.tokenName = tokenName;
    }

    public static WalletTokenItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Uses the same inflation path as the address row: the default component,
        // pn_item_wallet_token, and no attachment to root, which only supplies layout parameters.
        return (WalletTokenItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pn_item_wallet_token, root, false, component);
    }
}
