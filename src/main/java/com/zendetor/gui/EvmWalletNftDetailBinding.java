/*
 * Gives the EVM NFT detail screen typed references to its app bar, back and query controls, NFT
 * image, 3D surface, progress donut, tag list, website row and text views. It also declares three
 * bound variables: a name, an NftInfo record and a WalletNftDetailViewModel. The generated
 * subclass inflates the layout, passes the views in constructor order and implements the three
 * setters.
 */
package com.zendetor.gui;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.lzyzsd.circleprogresskt.DonutProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.NftInfo;
import com.zendetor.gui.view.expandabletextview.ExpandableTextView;

/**
 * Base of the pn_fragment_wallet_nft_detail_evm binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class EvmWalletNftDetailBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final AppCompatImageView back;
    public final ImageView btQuery;
    public final ExpandableTextView noImageView;
    public final TextView tvMint;
    public final RelativeLayout layoutWebsite;
    public final AppCompatImageView iv3d;
    public final ImageView ivNft;
    public final ImageView view8;
    public final MaterialCardView mcvNFT;
    public final DonutProgress progress;
    public final RecyclerView rlTag;
    public final RelativeLayout view12;
    public final SurfaceView svGltf;
    public final TextView view14;
    public final TextView tvWebsite;
    public final TextView view16;
    public final TextView tvTokenId;
    public final TextView tvDescription;
    public final TextView view19;
    public final AppCompatTextView view20;
    /**
     * Bound variables; they start out null and are set through the abstract setters below.
     */
    public String name;
    public NftInfo nftInfo;
    public WalletNftDetailViewModel viewModel;

    /**
     * View parameters must come in the order the generated subclass passes them. Many share a
     * type, such as btQuery, ivNft and view8 as ImageView, or the seven TextView slots, so a
     * swapped pair still compiles but binds the wrong view.
     */
    public EvmWalletNftDetailBinding(Object _bindingComponent, View _root, AppBarLayout appBar, AppCompatImageView back, ImageView btQuery, ExpandableTextView noImageView, TextView tvMint, RelativeLayout layoutWebsite, AppCompatImageView iv3d, ImageView ivNft, ImageView view8, MaterialCardView mcvNFT, DonutProgress progress, RecyclerView rlTag, RelativeLayout view12, SurfaceView svGltf, TextView view14, TextView tvWebsite, TextView view16, TextView tvTokenId, TextView tvDescription, TextView view19, AppCompatTextView view20) {
        // The 0 is the count of observable fields, so this base registers none for nftInfo or
        // viewModel.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.back = back;
        this.btQuery = btQuery;
        this.noImageView = noImageView;
        this.tvMint = tvMint;
        this.layoutWebsite = layoutWebsite;
        this.iv3d = iv3d;
        this.ivNft = ivNft;
        this.view8 = view8;
        this.mcvNFT = mcvNFT;
        this.progress = progress;
        this.rlTag = rlTag;
        this.view12 = view12;
        this.svGltf = svGltf;
        this.view14 = view14;
        this.tvWebsite = tvWebsite;
        this.view16 = view16;
        this.tvTokenId = tvTokenId;
        this.tvDescription = tvDescription;
        this.view19 = view19;
        this.view20 = view20;
    }

    /**
     * Implemented by the generated subclass, like the two setters after it; calling one is how a
     * new value reaches the layout's expressions.
     */
    public abstract void setName(String name);

    public abstract void setNftInfo(NftInfo nftInfo);

    public abstract void setViewModel(WalletNftDetailViewModel walletNftDetailViewModel);
}
