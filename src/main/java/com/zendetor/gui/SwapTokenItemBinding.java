/*
 * Abstract binding for one row of the swap token choice list. The icon and text views are fixed at
 * construction, while the rate and token info are set later through the abstract setters.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfoRate;
import androidx.databinding.DataBindingUtil;

/**
 * Base binding for a swap token choice row. Subclasses hold the token and the list's view model.
 */
public abstract class SwapTokenItemBinding extends ViewDataBinding {
    public SplTokenJoinTokenInfoRate mRate;
    public TokenRateViewModel mTokenInfo;
    public final ImageView iconView;
    public final TextView textView;

    public SwapTokenItemBinding(Object obj, View view, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.iconView = imageView;
        this.textView = textView;
    }

    public static SwapTokenItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // attachToRoot is false, so the caller, such as a RecyclerView adapter, attaches the row;
        // the default component supplies any binding adapters.
        return (SwapTokenItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pn_item_wallet_choice_swap_token, parent, false, component);
    }

    public abstract void onReset();

    public abstract void setRate(SplTokenJoinTokenInfoRate rate);

    public abstract void setTokenInfo(TokenRateViewModel tokenInfo);
}
