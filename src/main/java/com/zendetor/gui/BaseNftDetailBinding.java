/*
 * Holds the views of an NFT detail-and-send screen as final fields, set once by the concrete
 * subclass. The views include image views, a SurfaceView, a Lottie loading animation, a
 * DonutProgress, an address editor and a send button. The screen's data lives in two mutable
 * fields, nftInfo and viewModel, and abstract setters declared here are the entry points for them.
 */
package com.zendetor.gui;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.github.lzyzsd.circleprogresskt.DonutProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.NftInfo;

/**
 * Base of the pn_fragment_wallet_nft_detail_send_sol binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class BaseNftDetailBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final AppCompatImageView back;
    public final TextView btSend;
    public final AppCompatEditText etAddress;
    public final RelativeLayout flNFT;
    public final AppCompatImageView iv3d;
    public final AppCompatImageView ivAddressBook;
    public final ImageView nftBackground;
    public final AppCompatImageView ivScan;
    public final ImageView view9;
    public final LottieAnimationView lottieLoading;
    public final MaterialCardView mcvAddress;
    public final MaterialCardView mcvNFT;
    public final MaterialCardView mcvSend;
    public final DonutProgress progress;
    public final SurfaceView svGltf;
    public final TextView noImageText;
    public final TextView view17;
    public final TextView tvRecent;
    public final TextView tvSolFee;
    /**
     * The constructor does not assign this field, so it is null until something stores a value.
     */
    public NftInfo nftInfo;
    public WalletNftDetailViewModel viewModel;

    /**
     * Arguments map to fields by name and follow the same order as the field declarations.
     */
    public BaseNftDetailBinding(Object _bindingComponent, View _root, AppBarLayout appBar, AppCompatImageView back, TextView btSend, AppCompatEditText etAddress, RelativeLayout flNFT, AppCompatImageView iv3d, AppCompatImageView ivAddressBook, ImageView nftBackground, AppCompatImageView ivScan, ImageView view9, LottieAnimationView lottieLoading, MaterialCardView mcvAddress, MaterialCardView mcvNFT, MaterialCardView mcvSend, DonutProgress progress, SurfaceView svGltf, TextView noImageText, TextView view17, TextView tvRecent, TextView tvSolFee) {
        // No observable local fields are registered, so this class does not watch changes to the
        // contents of nftInfo or viewModel.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.back = back;
        this.btSend = btSend;
        this.etAddress = etAddress;
        this.flNFT = flNFT;
        this.iv3d = iv3d;
        this.ivAddressBook = ivAddressBook;
        this.nftBackground = nftBackground;
        this.ivScan = ivScan;
        this.view9 = view9;
        this.lottieLoading = lottieLoading;
        this.mcvAddress = mcvAddress;
        this.mcvNFT = mcvNFT;
        this.mcvSend = mcvSend;
        this.progress = progress;
        this.svGltf = svGltf;
        this.noImageText = noImageText;
        this.view17 = view17;
        this.tvRecent = tvRecent;
        this.tvSolFee = tvSolFee;
    }

    /**
     * Abstract here. Whatever effect this setter has on the views comes from the subclass that
     * implements it.
     */
    public abstract void setNftInfo(NftInfo nftInfo);

    public abstract void setViewModel(WalletNftDetailViewModel viewModel);
}
