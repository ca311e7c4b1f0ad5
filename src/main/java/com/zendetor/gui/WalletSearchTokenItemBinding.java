/*
 * Abstract data binding for a token row layout with one icon view and two bindable values, a token
 * info record and a view model. A generated subclass stores both values through the setters, and
 * inflate creates an instance from a fixed layout resource.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo;
import androidx.databinding.DataBindingUtil;

public abstract class WalletSearchTokenItemBinding extends ViewDataBinding {
    public SplTokenJoinTokenInfo mTokenInfo;
    public TokenSeparateInitializer mViewModel;
    public final ImageView icon;

    public WalletSearchTokenItemBinding(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.icon = imageView;
    }

    /**
     * Inflates with attachToParent false, so the parent only supplies layout params and the caller
     * adds the view; the default DataBindingComponent is used.
     */
    public static WalletSearchTokenItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.pn_item_wallet_search_added_token, viewGroup, false, component);
    }

    public abstract void refreshState();

    public abstract void setTokenInfo(SplTokenJoinTokenInfo splTokenJoinTokenInfo);

    public abstract void setViewModel(TokenSeparateInitializer tokenSeparateInitializer);
}
