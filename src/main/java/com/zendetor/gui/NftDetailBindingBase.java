/*
 * Holds the NFT detail screen's views plus two bindable values, an NftInfo and a
 * WalletNftDetailViewModel. The constructor only copies view references and never touches nftInfo
 * or viewModel, which start null. Setting them goes through the abstract setters, so whether a
 * change redraws anything depends entirely on the concrete subclass.
 */
package com.zendetor.gui;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.lzyzsd.circleprogresskt.DonutProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.NftInfo;
import com.zendetor.gui.view.expandabletextview.ExpandableTextView;

/**
 * Base of the pn_fragment_wallet_nft_detail_sol binding: the views it gives ids to, in the order the generated class passes them.
 */
public abstract class NftDetailBindingBase extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final AppCompatImageView back;
    public final ImageView btQuery;
    public final ExpandableTextView expandTextView;
    public final TextView websiteText;
    public final FrameLayout websiteLayout;
    public final RelativeLayout flNFT;
    public final AppCompatImageView iv3d;
    public final ImageView backgroundImage;
    public final ImageView view9;
    public final MaterialCardView mcvNFT;
    public final DonutProgress progress;
    public final RelativeLayout rlAddress;
    public final RecyclerView rlTag;
    public final RelativeLayout view14;
    /**
     * svGltf is a SurfaceView, which draws on its own surface apart from the normal view
     * hierarchy.
     */
    public final SurfaceView svGltf;
    public final TextView mintText;
    public final TextView view17;
    public final TextView noImageText;
    public final TextView descriptionTitle;
    public final TextView view20;
    /**
     * Public and not final, so code can assign it directly; such a write skips setNftInfo, and
     * nothing in this class then requests a rebind.
     */
    public NftInfo nftInfo;
    public WalletNftDetailViewModel viewModel;

    /**
     * Several parameters share a type (ImageView, TextView, RelativeLayout, AppCompatImageView). A
     * subclass that passes two of them in swapped positions still compiles and binds the wrong
     * view.
     */
    public NftDetailBindingBase(Object _bindingComponent, View _root, AppBarLayout appBar, AppCompatImageView back, ImageView btQuery, ExpandableTextView expandTextView, TextView websiteText, FrameLayout websiteLayout, RelativeLayout flNFT, AppCompatImageView iv3d, ImageView backgroundImage, ImageView view9, MaterialCardView mcvNFT, DonutProgress progress, RelativeLayout rlAddress, RecyclerView rlTag, RelativeLayout view14, SurfaceView svGltf, TextView mintText, TextView view17, TextView noImageText, TextView descriptionTitle, TextView view20) {
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.back = back;
        this.btQuery = btQuery;
        this.expandTextView = expandTextView;
        this.websiteText = websiteText;
        this.websiteLayout = websiteLayout;
        this.flNFT = flNFT;
        this.iv3d = iv3d;
        this.backgroundImage = backgroundImage;
        this.view9 = view9;
        this.mcvNFT = mcvNFT;
        this.progress = progress;
        this.rlAddress = rlAddress;
        this.rlTag = rlTag;
        this.view14 = view14;
        this.svGltf = svGltf;
        this.mintText = mintText;
        this.view17 = view17;
        this.noImageText = noImageText;
        this.descriptionTitle = descriptionTitle;
        this.view20 = view20;
    }

    /**
     * Left to the subclass; this class neither stores the value nor schedules a rebind.
     */
    public abstract void setNftInfo(NftInfo NftInfo);

    public abstract void setViewModel(WalletNftDetailViewModel viewModel);
}
