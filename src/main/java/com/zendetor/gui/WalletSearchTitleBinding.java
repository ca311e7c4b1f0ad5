/*
 * Abstract data binding for a title row in the wallet token search. It holds a String title
 * variable that is set through setTitle, and inflate creates it from its layout.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

public abstract class WalletSearchTitleBinding extends ViewDataBinding {

    public String mTitle;

    public WalletSearchTitleBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public static WalletSearchTitleBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // root only supplies layout params here; the new view is not attached to it.
        return (WalletSearchTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pn_item_wallet_search_token_title, root, false, component);
    }

    public abstract void setTitle(String tf);
}
