/*
 * Abstract data binding for one EVM wallet-activity row. It holds an icon, a status icon, a card
 * and five text views for amount, symbol, address, time and status, plus a TransInfoEvm variable
 * that the concrete subclass binds through setTransInfo. inflate builds the row with the default
 * binding component and does not attach it to the parent.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.TransInfoEvm;
import androidx.databinding.DataBindingUtil;

public abstract class PnItemWalletActivityEvmBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final AppCompatImageView ivStatus;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvSymbol;
    @NonNull
    public final TextView tvTime;
    /**
     * The row's current record, which the constructor leaves unset.
     */
    public TransInfoEvm transInfo;

    /**
     * The text views come in the order amount, symbol, address, time, status, which differs from
     * the order of the field declarations.
     */
    public PnItemWalletActivityEvmBinding(Object bindingComponent, View root, ImageView ivIcon, AppCompatImageView ivStatus, MaterialCardView cardView, TextView tvAmount, TextView tvSymbol, TextView tvAddress, TextView tvTime, TextView tvStatus) {
        super(bindingComponent,root,0);
        this.ivIcon = ivIcon;
        this.ivStatus = ivStatus;
        this.cardView = cardView;
        this.tvAmount = tvAmount;
        this.tvSymbol = tvSymbol;
        this.tvAddress = tvAddress;
        this.tvTime = tvTime;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static PnItemWalletActivityEvmBinding inflate(LayoutInflater inflater, ViewGroup group) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // attachToParent is false, so the caller must add the returned root to the group itself.
        return (PnItemWalletActivityEvmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pn_item_wallet_activity_evm, group, false, component);
    }

    public abstract void setTransInfo(@Nullable TransInfoEvm transInfo);
}
