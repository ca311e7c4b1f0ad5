package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendetor.api.infrastructure.db.table.TransInfo;
import androidx.databinding.DataBindingUtil;

/**
 * Base binding for a token transaction row; subclasses store transInfo and viewModel through the
 * setters.
 */
public abstract class WalletTokenTransBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final TextView title;
    public final TextView amount;
    public final TextView time;
    public final TextView subtitle;

    public TransInfo transInfo;
    public TransInfoViewModel viewModel;

    public WalletTokenTransBinding(Object component, View view, AppCompatImageView icon, TextView title, TextView subtitle, TextView amount, TextView time) {
        super(component, view, 0);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.amount = amount;
        this.time = time;
    }

    public abstract void setTransInfo(TransInfo transInfo);

    public abstract void setViewModel(TransInfoViewModel viewModel);

    /**
     * Inflates the row without attaching it to parent, so the caller adds the view.
     */
    public static WalletTokenTransBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        WalletTokenTransBinding binding = (WalletTokenTransBinding) inflateInternal(inflater, R.layout.pn_item_wallet_token_trans, parent, false, component);
        return binding;
    }
}
