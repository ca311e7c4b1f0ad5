/*
 * Holds the swap screen's views in public final fields that the constructor fills once from
 * arguments passed in a fixed order. These cover the token pickers and the amount field, the rate,
 * fee, slippage and countdown displays, and the approve and swap controls. No observable fields or
 * variables are declared here; the class only carries view references for the screen code to use.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.gui.view.customview.ShapeRelativeLayout;

/**
 * Base of the pn_activity_swap binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class SwapActivityBinding extends ViewDataBinding {
    /**
     * Every field is final and set only in the constructor, so no view can be replaced after the
     * binding is made.
     */
    public final ImageView back;
    public final AppCompatButton btApprove;
    /**
     * The swap control is typed as a MaterialCardView, unlike the approve control beside it, which
     * is an AppCompatButton.
     */
    public final MaterialCardView btSwapToken;
    public final TextView tvChainName;
    /**
     * A plain EditText, so any caller that needs a number must parse its text; this class does no
     * parsing or validation.
     */
    public final EditText etAmount;
    /**
     * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view
     * it references.
     */
    public final Group llNativeSwap;
    public final AppCompatImageView ivBottomTokenIcon;
    public final AppCompatImageView ivChainArrow;
    public final AppCompatImageView ivIcon;
    public final AppCompatImageView ivPriceTip;
    public final AppCompatImageView ivSlippageTip;
    public final ImageView ivSwapFromTo;
    public final ImageView ivTopTokenIcon;
    public final LinearLayout llBottomToken;
    public final LinearLayout llChainChange;
    public final LinearLayout llMax;
    public final LinearLayout llSlippageChoice;
    public final LinearLayout llSwapMode;
    public final LinearLayout llTopToken;
    public final RelativeLayout llCountDown;
    public final RelativeLayout llDAppSwap;
    public final ShapeRelativeLayout rlSwapModeFusion;
    public final ShapeRelativeLayout rlSwapModeNormal;
    public final TextView tvToAmount;
    public final TextView tvBottomTokenName;
    public final TextView tvCountDown;
    public final TextView tvSwapModeFusion;
    public final TextView tvFee;
    public final TextView tvSwapModeNormal;
    public final TextView tvPriceImpact;
    public final TextView tvPriceImpactLabel;
    public final TextView tvRate;
    public final TextView tvMaxAmount;
    public final TextView tvSlippage;
    public final TextView tvTopTokenName;
    public final TextView tvErrorTips;
    public final TextView tvAmountValue;
    /**
     * A FrameLayout, the one plain container among the fields; nothing in this base adds children
     * to it.
     */
    public final FrameLayout webContainer;

    /**
     * Takes thirty-eight view arguments and stores each one as is in the field of the same name.
     * Many share a type, such as the fifteen TextView arguments, so a caller that passes two of
     * them in the wrong order still compiles but wires the wrong views.
     */
    public SwapActivityBinding(Object _bindingComponent, View _root, ImageView back, AppCompatButton btApprove, MaterialCardView btSwapToken, TextView tvChainName, EditText etAmount, Group llNativeSwap, AppCompatImageView ivBottomTokenIcon, AppCompatImageView ivChainArrow, AppCompatImageView ivIcon, AppCompatImageView ivPriceTip, AppCompatImageView ivSlippageTip, ImageView ivSwapFromTo, ImageView ivTopTokenIcon, LinearLayout llBottomToken, LinearLayout llChainChange, LinearLayout llMax, LinearLayout llSlippageChoice, LinearLayout llSwapMode, LinearLayout llTopToken, RelativeLayout llCountDown, RelativeLayout llDAppSwap, ShapeRelativeLayout rlSwapModeFusion, ShapeRelativeLayout rlSwapModeNormal, TextView tvToAmount, TextView tvBottomTokenName, TextView tvCountDown, TextView tvSwapModeFusion, TextView tvFee, TextView tvSwapModeNormal, TextView tvPriceImpact, TextView tvPriceImpactLabel, TextView tvRate, TextView tvMaxAmount, TextView tvSlippage, TextView tvTopTokenName, TextView tvErrorTips, TextView tvAmountValue, FrameLayout webContainer) {
        // The 0 is ViewDataBinding's observable-field count, so this base registers no
        // field-change listeners.
        super(_bindingComponent, _root, 0);
        this.back = back;
        this.btApprove = btApprove;
        this.btSwapToken = btSwapToken;
        this.tvChainName = tvChainName;
        this.etAmount = etAmount;
        this.llNativeSwap = llNativeSwap;
        this.ivBottomTokenIcon = ivBottomTokenIcon;
        this.ivChainArrow = ivChainArrow;
        this.ivIcon = ivIcon;
        this.ivPriceTip = ivPriceTip;
        this.ivSlippageTip = ivSlippageTip;
        this.ivSwapFromTo = ivSwapFromTo;
        this.ivTopTokenIcon = ivTopTokenIcon;
        this.llBottomToken = llBottomToken;
        this.llChainChange = llChainChange;
        this.llMax = llMax;
        this.llSlippageChoice = llSlippageChoice;
        this.llSwapMode = llSwapMode;
        this.llTopToken = llTopToken;
        this.llCountDown = llCountDown;
        this.llDAppSwap = llDAppSwap;
        this.rlSwapModeFusion = rlSwapModeFusion;
        this.rlSwapModeNormal = rlSwapModeNormal;
        this.tvToAmount = tvToAmount;
        this.tvBottomTokenName = tvBottomTokenName;
        this.tvCountDown = tvCountDown;
        this.tvSwapModeFusion = tvSwapModeFusion;
        this.tvFee = tvFee;
        this.tvSwapModeNormal = tvSwapModeNormal;
        this.tvPriceImpact = tvPriceImpact;
        this.tvPriceImpactLabel = tvPriceImpactLabel;
        this.tvRate = tvRate;
        this.tvMaxAmount = tvMaxAmount;
        this.tvSlippage = tvSlippage;
        this.tvTopTokenName = tvTopTokenName;
        this.tvErrorTips = tvErrorTips;
        this.tvAmountValue = tvAmountValue;
        this.webContainer = webContainer;
    }
}
