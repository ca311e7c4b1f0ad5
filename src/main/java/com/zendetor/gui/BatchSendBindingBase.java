package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the pn_item_batch_send_choice_token binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class BatchSendBindingBase extends ViewDataBinding {
    public final TextView amount;
    public final AppCompatEditText etUiAmount;
    public final ImageView ivIcon;
    public final TextView symbol;
    public final TextView tvMax;

    public BatchSendBindingBase(Object _bindingComponent, View _root, TextView amount, AppCompatEditText etUiAmount, ImageView ivIcon, TextView symbol, TextView tvMax) {
        super(_bindingComponent, _root, 0);
        this.amount = amount;
        this.etUiAmount = etUiAmount;
        this.ivIcon = ivIcon;
        this.symbol = symbol;
        this.tvMax = tvMax;
    }
}
