/*
 * Holds the eight identified views of a batch-send NFT item row as public final fields, filled
 * once by the constructor.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the pn_item_batch_send_choice_nft binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class BaseBatchItemBinding extends ViewDataBinding {
    public final TextView amount;
    public final EditText etUiAmount;
    public final AppCompatImageView iv3d;
    public final ImageView ivIcon;
    public final TextView name;
    public final TextView tvAdd;
    public final TextView tvMinus;
    public final TextView type;

    /**
     * Any two of the five TextView arguments (amount, name, tvAdd, tvMinus, type) can be swapped
     * without a compile error, binding the wrong label to a field.
     */
    public BaseBatchItemBinding(Object _bindingComponent, View _root, TextView amount, EditText etUiAmount, AppCompatImageView iv3d, ImageView ivIcon, TextView name, TextView tvAdd, TextView tvMinus, TextView type) {
        // There are 0 observable local fields, so no change listeners are set up.
        super(_bindingComponent, _root, 0);
        this.amount = amount;
        this.etUiAmount = etUiAmount;
        this.iv3d = iv3d;
        this.ivIcon = ivIcon;
        this.name = name;
        this.tvAdd = tvAdd;
        this.tvMinus = tvMinus;
        this.type = type;
    }
}
