/*
 * Abstract data binding for a token search row with one icon view and two variables, a
 * SplTokenJoinTokenInfo and a TokenSeparateInitializer, each set through an abstract setter; clear
 * is left to the subclass. inflate creates it with the default component, unattached to the
 * parent.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo;
import androidx.databinding.DataBindingUtil;

public abstract class PnItemWalletSearchTokenBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;
    /**
     * The constructor sets neither variable.
     */
    public SplTokenJoinTokenInfo tokenInfo;
    public TokenSeparateInitializer walletItem;

    public PnItemWalletSearchTokenBinding(Object bindingComponent, View root, ImageView ivIcon) {
        super(bindingComponent,root,0);
        this.ivIcon = ivIcon;
    }

    @NonNull
    public static PnItemWalletSearchTokenBinding inflate(LayoutInflater inflater, ViewGroup group) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Passes false for attaching, so the caller adds the root to the group.
        return (PnItemWalletSearchTokenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pn_item_wallet_search_token, group, false, component);
    }

    public abstract void clear();

    public abstract void setTokenInfo(@Nullable SplTokenJoinTokenInfo tokenInfo);

    public abstract void setWalletItem(@Nullable TokenSeparateInitializer walletItem);
}
