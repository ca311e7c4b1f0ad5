/*
 * Holds the bridge screen's twenty-nine identified views as public final fields, plus three
 * mutable fields for a source BridgeData, a destination BridgeData and a Context. The constructor
 * fills only the views. mFromBridgeData, mToBridgeData and mContext keep their default null until
 * set outside it. The four abstract methods leave storing those values and refreshing to a
 * subclass.
 */
package com.zendetor.gui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.gui.ui.bridge.data.BridgeData;

/**
 * Base of the pn_activity_bridge binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class BaseBridgeActivityBinding extends ViewDataBinding {
    public final EditText etAmount;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivFromNetwork;
    public final AppCompatImageView ivFromToken;
    public final AppCompatImageView ivSlippageTip;
    public final AppCompatImageView ivToNetwork;
    public final AppCompatImageView ivToToken;
    public final LinearLayout llFromToken;
    public final LinearLayout llSlippage;
    public final LinearLayout llToToken;
    public final MaterialCardView approveButton;
    public final MaterialCardView mcvSend;
    public final FrameLayout frameLayout;
    public final RelativeLayout rlFromNetwork;
    public final RelativeLayout rlToNetwork;
    public final TextView tvApprove;
    public final TextView tvFromNetwork;
    public final TextView tvFromToken;
    public final TextView tvFromTokenValue;
    public final TextView tvHistory;
    public final TextView tvFee;
    public final TextView tvSend;
    public final TextView tvFromTokenBalance;
    public final TextView tvSlippage;
    public final TextView tvToNetwork;
    public final TextView tvToTokenAmount;
    public final TextView tvToTokenName;
    public final TextView tvToTokenUsd;
    public final TextView insufficientBalanceTip;
    /**
     * These fields are not final and not set by the constructor, so each reads null until a setter
     * has run; code reading them must allow for that.
     */
    public BridgeData mFromBridgeData;
    public BridgeData mToBridgeData;
    public Context mContext;

    /**
     * Fourteen TextView parameters close the list, from tvApprove to insufficientBalanceTip, and
     * six AppCompatImageView ones run from ivBack to ivToToken. A swap within either run, e.g.
     * tvFromToken and tvToTokenName, compiles but binds the wrong view.
     */
    public BaseBridgeActivityBinding(Object _bindingComponent, View _root, EditText etAmount, AppCompatImageView ivBack, AppCompatImageView ivFromNetwork, AppCompatImageView ivFromToken, AppCompatImageView ivSlippageTip, AppCompatImageView ivToNetwork, AppCompatImageView ivToToken, LinearLayout llFromToken, LinearLayout llSlippage, LinearLayout llToToken, MaterialCardView approveButton, MaterialCardView mcvSend, FrameLayout frameLayout, RelativeLayout rlFromNetwork, RelativeLayout rlToNetwork, TextView tvApprove, TextView tvFromNetwork, TextView tvFromToken, TextView tvFromTokenValue, TextView tvHistory, TextView tvFee, TextView tvSend, TextView tvFromTokenBalance, TextView tvSlippage, TextView tvToNetwork, TextView tvToTokenAmount, TextView tvToTokenName, TextView tvToTokenUsd, TextView insufficientBalanceTip) {
        // With 0 observable local fields the base class registers no listeners, so nothing here
        // follows changes inside a BridgeData on its own.
        super(_bindingComponent, _root, 0);
        this.etAmount = etAmount;
        this.ivBack = ivBack;
        this.ivFromNetwork = ivFromNetwork;
        this.ivFromToken = ivFromToken;
        this.ivSlippageTip = ivSlippageTip;
        this.ivToNetwork = ivToNetwork;
        this.ivToToken = ivToToken;
        this.llFromToken = llFromToken;
        this.llSlippage = llSlippage;
        this.llToToken = llToToken;
        this.approveButton = approveButton;
        this.mcvSend = mcvSend;
        this.frameLayout = frameLayout;
        this.rlFromNetwork = rlFromNetwork;
        this.rlToNetwork = rlToNetwork;
        this.tvApprove = tvApprove;
        this.tvFromNetwork = tvFromNetwork;
        this.tvFromToken = tvFromToken;
        this.tvFromTokenValue = tvFromTokenValue;
        this.tvHistory = tvHistory;
        this.tvFee = tvFee;
        this.tvSend = tvSend;
        this.tvFromTokenBalance = tvFromTokenBalance;
        this.tvSlippage = tvSlippage;
        this.tvToNetwork = tvToNetwork;
        this.tvToTokenAmount = tvToTokenAmount;
        this.tvToTokenName = tvToTokenName;
        this.tvToTokenUsd = tvToTokenUsd;
        this.insufficientBalanceTip = insufficientBalanceTip;
    }

    /**
     * This method is abstract with no arguments; what it redraws is decided by the subclass.
     */
    public abstract void refresh();

    /**
     * The parameter name starts with a capital letter; it is only a local name and has no effect
     * on callers.
     */
    public abstract void setFromBridgeData(BridgeData FromBridgeData);

    public abstract void setToBridgeData(BridgeData ToBridgeData);

    /**
     * mContext is public as well, so a value can reach it either directly or through this setter;
     * only the setter goes through the subclass.
     */
    public abstract void setContext(Context Context);
}
