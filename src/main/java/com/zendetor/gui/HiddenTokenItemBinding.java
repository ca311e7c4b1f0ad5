/*
 * Abstract data-binding base for a hidden-token row. It exposes the row's icon view and public
 * fields for the token and the HiddenTokenViewModel, and it declares abstract setters plus
 * clearData for subclasses to implement. The static inflate builds a concrete binding from the
 * hidden-token layout using the default binding component.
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

/**
 * Base binding for a hidden-token row. Subclasses store the token and the presenter in tokenInfo
 * and presenter.
 */
public abstract class HiddenTokenItemBinding extends ViewDataBinding {
    public SplTokenJoinTokenInfo tokenInfo;
    public HiddenTokenViewModel presenter;
    @NonNull
    public final ImageView iconImage;
    public HiddenTokenItemBinding(Object _bindingComponent, View root_, ImageView iconImage) {
        // The 0 tells the base class that no observable local fields are tracked.
        super(_bindingComponent, root_, 0);
        this.iconImage = iconImage;
    }

    @NonNull
    public static HiddenTokenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // attachToRoot is false, so the caller must add the root view. The cast only holds if the
        // layout is bound to a subclass of this class.
        return (HiddenTokenItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pn_item_wallet_hidden_token, root, false,
                bindingComponent);
    }

    public abstract void clearData();

    public abstract void setTokenInfo(@Nullable SplTokenJoinTokenInfo TokenInfo);

    public abstract void setPresenter(@Nullable HiddenTokenViewModel Presenter);
}
