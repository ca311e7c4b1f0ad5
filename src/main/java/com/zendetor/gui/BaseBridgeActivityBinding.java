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
    public final AppCompatImageView ivToToken;
    public final AppCompatImageView ivToNetwork;
    public final AppCompatImageView ivFromToken;
    public final AppCompatImageView ivSlippageTip;
    public final AppCompatImageView ivFromNetwork;
    public final AppCompatImageView ivBack;
    public final LinearLayout llFromToken;
    public final LinearLayout llSlippage;
    public final LinearLayout llToToken;
    public final MaterialCardView mcvApporve;
    public final MaterialCardView mcvSend;
    public final FrameLayout frameLayout;
    public final RelativeLayout rlFromNetwork;
    public final RelativeLayout rlToNetwork;
    public final TextView tvToTokenName;
    public final TextView tvFromTokenBalance;
    public final TextView tvFromToken;
    public final TextView tvToTokenUsd;
    public final TextView tvHistory;
    public final TextView tvToNetwork;
    public final TextView tvSend;
    public final TextView tvFromNetwork;
    public final TextView tvSlippage;
    public final TextView tvFromTokenValue;
    public final TextView tvFee;
    public final TextView tvApprove;
    public final TextView insufficientBalanceTip;
    public final TextView tvToTokenAmount;
    public BridgeData mFromBridgeData;
    public BridgeData mToBridgeData;
    public Context mContext;

    public BaseBridgeActivityBinding(Object _bindingComponent, View _root, EditText etAmount, AppCompatImageView ivToToken, AppCompatImageView ivToNetwork, AppCompatImageView ivFromToken, AppCompatImageView ivSlippageTip, AppCompatImageView ivFromNetwork, AppCompatImageView ivBack, LinearLayout llFromToken, LinearLayout llSlippage, LinearLayout llToToken, MaterialCardView mcvApporve, MaterialCardView mcvSend, FrameLayout frameLayout, RelativeLayout rlFromNetwork, RelativeLayout rlToNetwork, TextView tvToTokenName, TextView tvFromTokenBalance, TextView tvFromToken, TextView tvToTokenUsd, TextView tvHistory, TextView tvToNetwork, TextView tvSend, TextView tvFromNetwork, TextView tvSlippage, TextView tvFromTokenValue, TextView tvFee, TextView tvApprove, TextView insufficientBalanceTip, TextView tvToTokenAmount) {
        super(_bindingComponent, _root, 0);
        this.etAmount = etAmount;
        this.ivToToken = ivToToken;
        this.ivToNetwork = ivToNetwork;
        this.ivFromToken = ivFromToken;
        this.ivSlippageTip = ivSlippageTip;
        this.ivFromNetwork = ivFromNetwork;
        this.ivBack = ivBack;
        this.llFromToken = llFromToken;
        this.llSlippage = llSlippage;
        this.llToToken = llToToken;
        this.mcvApporve = mcvApporve;
        this.mcvSend = mcvSend;
        this.frameLayout = frameLayout;
        this.rlFromNetwork = rlFromNetwork;
        this.rlToNetwork = rlToNetwork;
        this.tvToTokenName = tvToTokenName;
        this.tvFromTokenBalance = tvFromTokenBalance;
        this.tvFromToken = tvFromToken;
        this.tvToTokenUsd = tvToTokenUsd;
        this.tvHistory = tvHistory;
        this.tvToNetwork = tvToNetwork;
        this.tvSend = tvSend;
        this.tvFromNetwork = tvFromNetwork;
        this.tvSlippage = tvSlippage;
        this.tvFromTokenValue = tvFromTokenValue;
        this.tvFee = tvFee;
        this.tvApprove = tvApprove;
        this.insufficientBalanceTip = insufficientBalanceTip;
        this.tvToTokenAmount = tvToTokenAmount;
    }

    public abstract void refresh();

    public abstract void setFromBridgeData(BridgeData FromBridgeData);

    public abstract void setToBridgeData(BridgeData ToBridgeData);

    public abstract void setContext(Context Context);
}
