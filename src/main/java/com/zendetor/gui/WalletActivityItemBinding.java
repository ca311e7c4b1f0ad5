/*
 * Abstract data binding for a wallet activity row. It holds a card with an icon and title,
 * subtitle, amount and status texts, plus a TransInfo variable that subclasses apply through
 * setTransInfo. inflate creates the binding from its row layout with the default binding
 * component.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.TransInfo;
import androidx.databinding.DataBindingUtil;

public abstract class WalletActivityItemBinding extends ViewDataBinding {

    public final MaterialCardView card;

    public final AppCompatImageView icon;

    public final TextView amountText;

    public TransInfo mTransInfo;

    public final TextView statusText;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * The parameters come icon first and then card, which differs from the field order, so callers
     * must pass the views in this order.
     */
    public WalletActivityItemBinding(Object _bindingComponent, View _root,
                                     AppCompatImageView icon1, MaterialCardView card1,
                                     TextView titleText1, TextView subtitleText1,
                                     TextView amountText1, TextView statusText1) {
        super(_bindingComponent, _root, 0);
        this.icon = icon1;
        this.card = card1;
        this.titleText = titleText1;
        this.subtitleText = subtitleText1;
        this.amountText = amountText1;
        this.statusText = statusText1;
    }

    public static WalletActivityItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Passing false for attachToRoot means root only supplies layout params; the caller must
        // add the row view itself.
        return (WalletActivityItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pn_item_wallet_activity_sol, root, false, component);
    }

    /**
     * Each concrete subclass decides how the TransInfo reaches the row's views.
     */
    public abstract void setTransInfo(TransInfo tf);
}
