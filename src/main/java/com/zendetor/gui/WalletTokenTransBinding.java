/*
 * Base data binding for a token transaction row: a token icon, action, counterparty, amount and
 * time texts. A concrete subclass stores and binds the transInfo and viewModel variables through
 * the abstract setters. inflate creates it from the pn_item_wallet_token_trans layout.
 */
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

public abstract class WalletTokenTransBinding extends ViewDataBinding {
    public final AppCompatImageView ivTokenIcon;
    public final TextView tvAction;
    public final TextView tvAmount;
    public final TextView tvTime;
    public final TextView tvCounterparty;

    public TransInfo transInfo;
    public TransInfoViewModel viewModel;

    /**
     * The text views arrive as action, counterparty, amount and time, which is not the field
     * order.
     */
    public WalletTokenTransBinding(Object component, View view, AppCompatImageView ivTokenIcon, TextView tvAction, TextView tvCounterparty, TextView tvAmount, TextView tvTime) {
        super(component, view, 0);
        this.ivTokenIcon = ivTokenIcon;
        this.tvAction = tvAction;
        this.tvCounterparty = tvCounterparty;
        this.tvAmount = tvAmount;
        this.tvTime = tvTime;
    }

    public abstract void setTransInfo(TransInfo transInfo);

    public abstract void setViewModel(TransInfoViewModel viewModel);

    public static WalletTokenTransBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // attachToParent is false, so the parent supplies only layout parameters and the caller
        // adds the root view itself, as RecyclerView requires for item views.
        WalletTokenTransBinding binding = (WalletTokenTransBinding) inflateInternal(inflater, R.layout.pn_item_wallet_token_trans, parent, false, component);
        return binding;
    }
}
