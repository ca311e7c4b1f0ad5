/*
 * Abstract binding for a wallet address row that shows a BlockiesIdenticon avatar and a text view.
 * A subclass implements the setters for address info, position and search text.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendetor.api.infrastructure.db.table.AddressInfo;
import com.zendetor.gui.view.BlockiesIdenticon;
import androidx.databinding.DataBindingUtil;

public abstract class WalletAddressItemBinding extends ViewDataBinding {
    public final BlockiesIdenticon avatar;
    public final TextView text;
    public AddressInfo addressInfo;

    public abstract void setPosition();

    public abstract void setAddressInfo(AddressInfo addressInfo);

    public abstract void setSearchText();

    public WalletAddressItemBinding(Object _bindingComponent, View _root, BlockiesIdenticon avatar, TextView text) {
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.text = text;
    }

    public static WalletAddressItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates pn_item_wallet_address with the default binding component. The false argument
        // means root only supplies layout parameters, and the caller must add the returned view
        // itself.
        return (WalletAddressItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pn_item_wallet_address, root, false, component);
    }
}
