/*
 * Holds the views of the swap confirmation dialog. These are continue and close buttons, the chain
 * name and icon, token icons and amounts for both sides, and the destination address. The dialog
 * also has a fee card, a price-update row and a countdown row with its text. A subclass passes all
 * fifteen views to the constructor, which stores each once in a final field; no other state is
 * kept.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Base of the pn_fragment_swap_confirm_dialog binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class ChainSwapBindingBase extends ViewDataBinding {
    public final AppCompatButton btContinue;
    public final TextView tvChainName;
    public final AppCompatImageView ivClose;
    public final FrameLayout view3;
    public final ImageView ivFromToken;
    public final AppCompatImageView ivIcon;
    public final ImageView ivToToken;
    public final LinearLayout llCountDown;
    public final LinearLayout rootLayout;
    public final MaterialCardView layoutFee;
    public final RelativeLayout rlUpdatePrice;
    public final TextView tvCountDown;
    public final TextView tvFromAmount;
    public final TextView tvToAddress;
    public final TextView tvToAmount;

    /**
     * Positional order must match the subclass call. AppCompatImageView is an ImageView, so ivIcon
     * could be passed in an ImageView slot unnoticed. The four TextViews at the end can also be
     * swapped without a compile error.
     */
    public ChainSwapBindingBase(Object _bindingComponent, View _root, AppCompatButton btContinue, TextView tvChainName, AppCompatImageView ivClose, FrameLayout view3, ImageView ivFromToken, AppCompatImageView ivIcon, ImageView ivToToken, LinearLayout llCountDown, LinearLayout rootLayout, MaterialCardView layoutFee, RelativeLayout rlUpdatePrice, TextView tvCountDown, TextView tvFromAmount, TextView tvToAddress, TextView tvToAmount) {
        // Zero observable local fields are registered with ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.btContinue = btContinue;
        this.tvChainName = tvChainName;
        this.ivClose = ivClose;
        this.view3 = view3;
        this.ivFromToken = ivFromToken;
        this.ivIcon = ivIcon;
        this.ivToToken = ivToToken;
        this.llCountDown = llCountDown;
        this.rootLayout = rootLayout;
        this.layoutFee = layoutFee;
        this.rlUpdatePrice = rlUpdatePrice;
        this.tvCountDown = tvCountDown;
        this.tvFromAmount = tvFromAmount;
        this.tvToAddress = tvToAddress;
        this.tvToAmount = tvToAmount;
    }
}
