/*
 * Holds the six views of one EVM transaction row, plus two mutable slots, transInfo and viewModel,
 * behind abstract setters. The static inflate method is how a list creates a row: it inflates the
 * row layout through ViewDataBinding and returns the result typed as this base.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zendetor.api.infrastructure.db.table.TransInfoEvm;

/**
 * Base of the pn_item_wallet_token_trans_evm binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class BaseTransEvmItemBinding extends ViewDataBinding {
    public final ImageView ivTypeIcon;
    public final AppCompatImageView ivTokenIcon;
    public final TextView tvTitle;
    public final TextView tvTime;
    public final TextView tvCounterparty;
    public final TextView tvAmount;
    public TransInfoEvm transInfo;
    public TransHistoryViewModel viewModel;

    public BaseTransEvmItemBinding(Object _bindingComponent, View _root, ImageView ivTypeIcon, AppCompatImageView ivTokenIcon, TextView tvTitle, TextView tvTime, TextView tvCounterparty, TextView tvAmount) {
        // Zero observable fields, so edits to a TransInfoEvm that is already bound are not picked
        // up automatically.
        super(_bindingComponent, _root, 0);
        this.ivTypeIcon = ivTypeIcon;
        this.ivTokenIcon = ivTokenIcon;
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
        this.tvCounterparty = tvCounterparty;
        this.tvAmount = tvAmount;
    }

    public abstract void setTransInfo(TransInfoEvm transInfo);

    public abstract void setViewModel(TransHistoryViewModel viewModel);

    /** Inflates one row without attaching it to parent; the list adds the view. */
    public static BaseTransEvmItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The cast needs the binding class registered for this layout to extend this base. Because
        // attachToParent is false, parent only supplies layout parameters. getDefaultComponent
        // returns whatever default DataBindingComponent is set, which may be null.
        return (BaseTransEvmItemBinding) inflateInternal(inflater, R.layout.pn_item_wallet_token_trans_evm, parent, false, DataBindingUtil.getDefaultComponent());
    }
}
