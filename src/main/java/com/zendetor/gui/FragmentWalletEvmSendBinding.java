/*
 * Gives the EVM send screen typed references to its views: recipient and amount inputs, address
 * book and scan icons, token row and icon, and the gas fee block with its mode, fee and wait-time
 * texts. It also holds a Lottie animation, balance, fiat and total texts, and the send card. Three
 * bound variables are declared: token rates, an address and a USD amount. The generated subclass
 * inflates the layout, passes the views in constructor order and implements the three setters.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;

/**
 * Base of the pn_fragment_wallet_evm_send binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class FragmentWalletEvmSendBinding extends ViewDataBinding {
    /**
     * clGasFee and gasFeeLayout are two separate ConstraintLayouts, so showing or hiding one
     * leaves the other as it was.
     */
    public final ConstraintLayout clGasFee;
    public final ConstraintLayout gasFeeLayout;
    public final RecyclerView recyclerView;
    /**
     * etAddress and etSendAmount share the EditText type, so only the constructor order keeps
     * recipient and amount apart.
     */
    public final EditText etAddress;
    public final EditText etSendAmount;
    public final AppCompatImageView ivAddressBook;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivScan;
    public final ImageView tokenIcon;
    public final LinearLayout gasFeeContent;
    public final LinearLayout addToAddressBook;
    public final LottieAnimationView lottieView;
    public final TextView tvWaitTime;
    public final MaterialCardView mcvAmount;
    public final MaterialCardView mcvSend;
    public final MaterialCardView mcvAddress;
    public final RelativeLayout rlSendCoinMax;
    public final RelativeLayout rlToken;
    public final TextView tvFiat;
    public final TextView tvClickToAdd;
    public final TextView tvGasFeeFiat;
    public final TextView tvGasFee;
    public final TextView tvGasMode;
    public final TextView tvMaxFee;
    public final TextView tvNormalFee;
    public final TextView tvRecent;
    public final TextView tvRefresh;
    public final TextView tvFiatAmount;
    public final TextView tvTokenLabel;
    public final TextView tvBalance;
    public final TextView tvTotalAmount;
    public final TextView tvMaxAmount;
    public final TextView usdText;
    /**
     * Bound variables; they start out null and are set through the abstract setters below.
     */
    public TokenInfoJoinSplTokenRates tokenRates;
    public String address;
    /**
     * This is a String rather than a number, so any rounding or currency formatting happens before
     * the setter is called.
     */
    public String usdAmount;

    /**
     * Takes 33 views, 16 of them plain TextViews. A swapped pair of same-typed arguments compiles
     * but puts text in the wrong place, so the order must match the generated subclass exactly.
     */
    public FragmentWalletEvmSendBinding(Object _bindingComponent, View _root, ConstraintLayout clGasFee, ConstraintLayout gasFeeLayout, RecyclerView recyclerView, EditText etAddress, EditText etSendAmount, AppCompatImageView ivAddressBook, AppCompatImageView ivBack, AppCompatImageView ivScan, ImageView tokenIcon, LinearLayout gasFeeContent, LinearLayout addToAddressBook, LottieAnimationView lottieView, TextView tvWaitTime, MaterialCardView mcvAmount, MaterialCardView mcvSend, MaterialCardView mcvAddress, RelativeLayout rlSendCoinMax, RelativeLayout rlToken, TextView tvFiat, TextView tvClickToAdd, TextView tvGasFeeFiat, TextView tvGasFee, TextView tvGasMode, TextView tvMaxFee, TextView tvNormalFee, TextView tvRecent, TextView tvRefresh, TextView tvFiatAmount, TextView tvTokenLabel, TextView tvBalance, TextView tvTotalAmount, TextView tvMaxAmount, TextView usdText) {
        // The 0 is the count of observable fields, so this base registers none.
        super(_bindingComponent, _root, 0);
        this.clGasFee = clGasFee;
        this.gasFeeLayout = gasFeeLayout;
        this.recyclerView = recyclerView;
        this.etAddress = etAddress;
        this.etSendAmount = etSendAmount;
        this.ivAddressBook = ivAddressBook;
        this.ivBack = ivBack;
        this.ivScan = ivScan;
        this.tokenIcon = tokenIcon;
        this.gasFeeContent = gasFeeContent;
        this.addToAddressBook = addToAddressBook;
        this.lottieView = lottieView;
        this.tvWaitTime = tvWaitTime;
        this.mcvAmount = mcvAmount;
        this.mcvSend = mcvSend;
        this.mcvAddress = mcvAddress;
        this.rlSendCoinMax = rlSendCoinMax;
        this.rlToken = rlToken;
        this.tvFiat = tvFiat;
        this.tvClickToAdd = tvClickToAdd;
        this.tvGasFeeFiat = tvGasFeeFiat;
        this.tvGasFee = tvGasFee;
        this.tvGasMode = tvGasMode;
        this.tvMaxFee = tvMaxFee;
        this.tvNormalFee = tvNormalFee;
        this.tvRecent = tvRecent;
        this.tvRefresh = tvRefresh;
        this.tvFiatAmount = tvFiatAmount;
        this.tvTokenLabel = tvTokenLabel;
        this.tvBalance = tvBalance;
        this.tvTotalAmount = tvTotalAmount;
        this.tvMaxAmount = tvMaxAmount;
        this.usdText = usdText;
    }

    /**
     * Implemented by the generated subclass, like the two setters after it; calling one is how a
     * new value reaches the layout's expressions.
     */
    public abstract void setTokenRates(TokenInfoJoinSplTokenRates tokenRates);

    public abstract void setAddress(String address);

    public abstract void setUsdAmount(String usdAmount);
}
