/*
 * Collects the views of the NFT send screen: the NFT preview with its 3D surface and progress, the
 * address and amount inputs, the fee and gas-mode texts, and the send button. It also holds two
 * bindable values, mNftInfo and mSendState. The constructor copies the 34 view references once;
 * both values start null and can only be changed through the abstract setters or direct field
 * writes.
 */
package com.zendetor.gui;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.github.lzyzsd.circleprogresskt.DonutProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.NftInfo;

/**
 * Base of the pn_fragment_wallet_nft_detail_send_evm binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class NftSendBindingBase extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final AppCompatImageView back;
    public final TextView btSend;
    public final ConstraintLayout totalLayout;
    public final RecyclerView didRecyclerView;
    /**
     * etAddress and etAmount are both AppCompatEditText and sit next to each other in the
     * constructor, so swapping them still compiles.
     */
    public final AppCompatEditText etAddress;
    public final AppCompatEditText etAmount;
    public final RelativeLayout nftBackground;
    public final AppCompatImageView iv3d;
    public final AppCompatImageView ivAddressBook;
    public final ImageView nftImage;
    public final AppCompatImageView ivScan;
    public final ImageView view12;
    public final LinearLayout view13;
    public final LinearLayout llTo;
    public final LottieAnimationView lottieLoading;
    public final TextView maxTime;
    public final MaterialCardView mcvAddress;
    public final MaterialCardView view18;
    public final MaterialCardView mcvNFT;
    public final MaterialCardView mcvSend;
    public final DonutProgress progress;
    public final SurfaceView svGltf;
    public final TextView placeholderText;
    /**
     * tvClickToAdd and tvRecent are separate fields, so code that changes the visibility of one
     * leaves the other as it was.
     */
    public final TextView tvClickToAdd;
    public final TextView maxBalanceText;
    /**
     * All the texts from here down are TextView, so each field's meaning depends only on its
     * argument position. Inserting or removing a view shifts every later slot without a compile
     * error.
     */
    public final TextView tvEthFeeNormal;
    public final TextView tvGasMode;
    public final TextView view28;
    public final TextView tvMaxFee;
    public final TextView view30;
    public final TextView tvNormalFee;
    public final TextView tvRecent;
    public final TextView tvRefreshIn;
    public NftInfo mNftInfo;
    /**
     * Uses the same WalletNftDetailViewModel type as the detail binding's viewModel, under the
     * name mSendState; setSendState takes that same type.
     */
    public WalletNftDetailViewModel mSendState;

    public NftSendBindingBase(Object _bindingComponent, View _root, AppBarLayout appBar, AppCompatImageView back, TextView btSend, ConstraintLayout totalLayout, RecyclerView didRecyclerView, AppCompatEditText etAddress, AppCompatEditText etAmount, RelativeLayout nftBackground, AppCompatImageView iv3d, AppCompatImageView ivAddressBook, ImageView nftImage, AppCompatImageView ivScan, ImageView view12, LinearLayout view13, LinearLayout llTo, LottieAnimationView lottieLoading, TextView maxTime, MaterialCardView mcvAddress, MaterialCardView view18, MaterialCardView mcvNFT, MaterialCardView mcvSend, DonutProgress progress, SurfaceView svGltf, TextView placeholderText, TextView tvClickToAdd, TextView maxBalanceText, TextView tvEthFeeNormal, TextView tvGasMode, TextView view28, TextView tvMaxFee, TextView view30, TextView tvNormalFee, TextView tvRecent, TextView tvRefreshIn) {
        // 0 tells ViewDataBinding there are no local observable fields, so changes inside mNftInfo
        // or mSendState are not watched from this base.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.back = back;
        this.btSend = btSend;
        this.totalLayout = totalLayout;
        this.didRecyclerView = didRecyclerView;
        this.etAddress = etAddress;
        this.etAmount = etAmount;
        this.nftBackground = nftBackground;
        this.iv3d = iv3d;
        this.ivAddressBook = ivAddressBook;
        this.nftImage = nftImage;
        this.ivScan = ivScan;
        this.view12 = view12;
        this.view13 = view13;
        this.llTo = llTo;
        this.lottieLoading = lottieLoading;
        this.maxTime = maxTime;
        this.mcvAddress = mcvAddress;
        this.view18 = view18;
        this.mcvNFT = mcvNFT;
        this.mcvSend = mcvSend;
        this.progress = progress;
        this.svGltf = svGltf;
        this.placeholderText = placeholderText;
        this.tvClickToAdd = tvClickToAdd;
        this.maxBalanceText = maxBalanceText;
        this.tvEthFeeNormal = tvEthFeeNormal;
        this.tvGasMode = tvGasMode;
        this.view28 = view28;
        this.tvMaxFee = tvMaxFee;
        this.view30 = view30;
        this.tvNormalFee = tvNormalFee;
        this.tvRecent = tvRecent;
        this.tvRefreshIn = tvRefreshIn;
    }

    public abstract void setNftInfo(NftInfo NftInfo);

    /**
     * Abstract like setNftInfo, so the subclass decides whether setting the value stores it and
     * schedules a rebind.
     */
    public abstract void setSendState(WalletNftDetailViewModel SendState);
}
