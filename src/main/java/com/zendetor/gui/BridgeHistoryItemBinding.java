/*
 * Holds the views for one row of the bridge history list: chain and token icons, symbols and
 * amounts for both sides, plus status and time. A subclass passes them in constructor order, and
 * each is stored once in a final field.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the pn_item_bridge_history binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class BridgeHistoryItemBinding extends ViewDataBinding {
    public final ImageView ivFromChain;
    public final ImageView ivFromToken;
    public final ImageView ivToChain;
    public final ImageView ivToToken;
    public final TextView tvFromSymbol;
    public final TextView tvFromUIAmount;
    public final TextView tvStatus;
    public final TextView tvTime;
    public final TextView tvToSymbol;
    public final TextView tvToUiAmount;

    /**
     * The parameters are grouped by type rather than by side, so ivToChain comes before
     * tvFromSymbol. Swapping neighbours of the same type still compiles.
     */
    public BridgeHistoryItemBinding(Object _bindingComponent, View _root, ImageView ivFromChain, ImageView ivFromToken, ImageView ivToChain, ImageView ivToToken, TextView tvFromSymbol, TextView tvFromUIAmount, TextView tvStatus, TextView tvTime, TextView tvToSymbol, TextView tvToUiAmount) {
        // Zero observable local fields, so only the subclass schedules rebinds.
        super(_bindingComponent, _root, 0);
        this.ivFromChain = ivFromChain;
        this.ivFromToken = ivFromToken;
        this.ivToChain = ivToChain;
        this.ivToToken = ivToToken;
        this.tvFromSymbol = tvFromSymbol;
        this.tvFromUIAmount = tvFromUIAmount;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvToSymbol = tvToSymbol;
        this.tvToUiAmount = tvToUiAmount;
    }
}
