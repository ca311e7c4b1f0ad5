/*
 * Holds the view references a bridge history detail screen writes into. There is a header with
 * back and query buttons, time and status, then two mirrored groups for the source and destination
 * side of the transfer. Each group has a label, token and chain icons, amount, symbol, address,
 * and a transaction hash with its title. A subclass passes these views to the constructor, which
 * stores each one in a final field.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the pn_activity_bridge_history_detail binding: the views its screen reads.
 */
public abstract class BridgeHistoryDetailBinding extends ViewDataBinding {
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivQueryDetail;
    public final TextView tvTime;
    public final TextView tvStatus;
    public final TextView tvFromLabel;
    public final ImageView ivFromToken;
    public final ImageView ivFromChain;
    public final TextView tvFromAmount;
    public final TextView tvFromSymbol;
    public final TextView tvFromAddress;
    public final TextView tvFromTxidTitle;
    public final TextView tvFromTxHash;
    public final TextView tvToLabel;
    public final ImageView ivToToken;
    public final ImageView ivToChain;
    public final TextView tvToAmount;
    public final TextView tvToSymbol;
    public final TextView tvToAddress;
    public final TextView tvToTxidTitle;
    public final TextView tvToTxHash;

    /**
     * Arguments are matched by position, so a subclass must pass the views in exactly this order.
     * Many neighbours share a type, for example tvFromAmount and tvFromSymbol, so swapping two of
     * them still compiles but puts text in the wrong view.
     */
    public BridgeHistoryDetailBinding(Object bindingComponent, View root, AppCompatImageView ivBack, AppCompatImageView ivQueryDetail, TextView tvTime, TextView tvStatus, TextView tvFromLabel, ImageView ivFromToken, ImageView ivFromChain, TextView tvFromAmount, TextView tvFromSymbol, TextView tvFromAddress, TextView tvFromTxidTitle, TextView tvFromTxHash, TextView tvToLabel, ImageView ivToToken, ImageView ivToChain, TextView tvToAmount, TextView tvToSymbol, TextView tvToAddress, TextView tvToTxidTitle, TextView tvToTxHash) {
        // The last argument is the number of observable local fields this binding watches. Zero
        // means nothing here triggers a rebind by itself.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivQueryDetail = ivQueryDetail;
        this.tvTime = tvTime;
        this.tvStatus = tvStatus;
        this.tvFromLabel = tvFromLabel;
        this.ivFromToken = ivFromToken;
        this.ivFromChain = ivFromChain;
        this.tvFromAmount = tvFromAmount;
        this.tvFromSymbol = tvFromSymbol;
        this.tvFromAddress = tvFromAddress;
        this.tvFromTxidTitle = tvFromTxidTitle;
        this.tvFromTxHash = tvFromTxHash;
        this.tvToLabel = tvToLabel;
        this.ivToToken = ivToToken;
        this.ivToChain = ivToChain;
        this.tvToAmount = tvToAmount;
        this.tvToSymbol = tvToSymbol;
        this.tvToAddress = tvToAddress;
        this.tvToTxidTitle = tvToTxidTitle;
        this.tvToTxHash = tvToTxHash;
    }
}
