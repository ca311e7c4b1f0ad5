/*
 * Binds the NFT detail screen. It finds thirty-one views, hands twenty to the base class, keeps
 * the send card and name text itself, and draws the NFT's image, name and no-image notice from an
 * NftInfo. The setters for the NftInfo and the view model record a dirty bit and request a rebind;
 * executeBindings later reads and clears those bits under the object's lock and updates only the
 * views the set bits cover. The send card gets a click listener that calls back into onItemClick,
 * which reads the view model at click time.
 */
package com.zendetor.gui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.github.lzyzsd.circleprogresskt.DonutProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.NftInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class NftDetailBinding extends BaseNftDetailBinding implements IndexedClickListener.ItemClickCallback {

    public static final SparseIntArray viewIndexMap;

    public final MaterialCardView sendButtonCard;
    public final IndexedClickListener sendClickHandler;
    public final TextView nftNameView;

    /**
     * Bits: 1 means nftInfo was set, 2 means viewModel was set, 4 means full invalidation.
     * executeBindings adds 8 or 16 to its local copy for a non-empty or empty image.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewIndexMap = viewsWithIds;

        // Slots 0 to 5 are read by position in the constructor, so id-mapped slots start at 6.
        viewsWithIds.put(R.id.ivbgNFTOut, 6);
        viewsWithIds.put(R.id.bottomLayout, 7);
        viewsWithIds.put(R.id.mcvSend, 8);
        viewsWithIds.put(R.id.btSend, 9);
        viewsWithIds.put(R.id.lottieLoading, 10);
        viewsWithIds.put(R.id.appBar, 11);
        viewsWithIds.put(R.id.collapsingToolbar, 12);
        viewsWithIds.put(R.id.toolbar, 13);
        viewsWithIds.put(R.id.flNFT, 14);
        viewsWithIds.put(R.id.flGltf, 15);
        viewsWithIds.put(R.id.svGltf, 16);
        viewsWithIds.put(R.id.mcvNFT, 17);
        viewsWithIds.put(R.id.ivNFT, 18);
        viewsWithIds.put(R.id.iv_3d, 19);
        viewsWithIds.put(R.id.progress, 20);
        viewsWithIds.put(R.id.back, 21);
        viewsWithIds.put(R.id.ll_send_nft, 22);
        viewsWithIds.put(R.id.mcvAddress, 23);
        viewsWithIds.put(R.id.iv_address_book, 24);
        viewsWithIds.put(R.id.iv_scan, 25);
        viewsWithIds.put(R.id.etAddress, 26);
        viewsWithIds.put(R.id.tv_recent, 27);
        viewsWithIds.put(R.id.tv_click_to_add, 28);
        viewsWithIds.put(R.id.rlSolanaNetworkFee, 29);
        viewsWithIds.put(R.id.tv_solFee, 30);
    }

    public NftDetailBinding(DataBindingComponent component, View root1) {
        this(component, root1, mapBindings(component, root1, 31, null, viewIndexMap));
    }

    public NftDetailBinding(DataBindingComponent component, View root0, Object[] bindings) {
        super(component, root0, (AppBarLayout) bindings[11], (AppCompatImageView) bindings[21], (TextView) bindings[9], (AppCompatEditText) bindings[26], (RelativeLayout) bindings[14], (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[24], (ImageView) bindings[18], (AppCompatImageView) bindings[25], (ImageView) bindings[1], (LottieAnimationView) bindings[10], (MaterialCardView) bindings[23], (MaterialCardView) bindings[17], (MaterialCardView) bindings[8], (DonutProgress) bindings[20], (SurfaceView) bindings[16], (TextView) bindings[28], (TextView) bindings[3], (TextView) bindings[27], (TextView) bindings[30]);

        this.nftBackground.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Slot 5 may be empty, so PreviewImageBinding.bind runs only when a view was found.
        Object object = bindings[5];
        if (object != null) {
            PreviewImageBinding.bind((View) object);
        }
        this.sendButtonCard = (MaterialCardView) bindings[2];
        this.sendButtonCard.setTag(null);
        this.nftNameView = (TextView) bindings[4];
        this.nftNameView.setTag(null);
        this.noImageText.setTag(null);

        setRootTag(root0);
        NftDetailBinding binding = this;
        // Created with this binding as its callback and id 1; executeBindings attaches it to the
        // send card whenever bit 4 is set.
        this.sendClickHandler = new IndexedClickListener(binding, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int n) {
        WalletNftDetailViewModel walletNftDetailViewModel = this.viewModel;
        // With no view model set yet, a click does nothing; the index n is not read.
        if ((walletNftDetailViewModel != null ? 1 : 0) != 0) {
            walletNftDetailViewModel.setLoading(false);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing the flags under the lock means a setter called during the
            // rebind sets fresh bits that schedule another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        NftInfo nftInfo = this.nftInfo;

        // Mask 5 is bit 1 or bit 4: the NftInfo changed, or everything was invalidated.
        long nftInfoDirty = dirtyFlags & 5L;

        String image = null;
        String name = null;
        boolean empty = false;
        if (nftInfoDirty != 0L) {
            if (nftInfo != null) {
                name = nftInfo.getName();
                image = nftInfo.getImage();
            }

            // A null NftInfo leaves image null, which also counts as empty.
            empty = TextUtils.isEmpty(image);

            if ((nftInfoDirty != 0L)) {
                dirtyFlags |= empty ? 16L : 8L;
            }
        }

        long rebindNftInfo = dirtyFlags & 5L;

        int n = 0;
        if (rebindNftInfo != 0L) {
            ImageView imageView = this.nftBackground;
            Context context = imageView.getContext();
            int pn_nft_loading_nft = R.drawable.pn_nft_loading_nft;
            // The same loading drawable serves as both placeholder and error image.
            Drawable placeholder = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, pn_nft_loading_nft);
            Drawable errorDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.nftBackground.getContext(), pn_nft_loading_nft);

            ImageBindingAdapter.loadTokenImage(imageView, image, placeholder, errorDrawable);

            TextViewBindingAdapter.setText(this.nftNameView, name);

            // Example: an image of "" keeps n at 0 (View.VISIBLE), so the no-image text shows; any
            // non-empty value sets n to 8 (View.GONE).
            if (!empty) {
                n = 8;
            }

            this.noImageText.setVisibility(n);
        }

        // Only a full invalidation (bit 4) attaches the listener; the constructor's invalidateAll
        // covers that once.
        if ((dirtyFlags & 4L) != 0L) {
            this.sendButtonCard.setOnClickListener(this.sendClickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 stands for all bindings, so the next executeBindings redoes the NftInfo views
            // and reattaches the click listener.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean success = true;
        // Ids 14 and 27 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (14 == variableId) {
            setNftInfo((NftInfo) variable);
        } else if (27 == variableId) {
            setViewModel((WalletNftDetailViewModel) variable);
        } else {
            success = false;
        }
        return success;
    }

    @Override
    public final void setNftInfo(NftInfo nftInfo) {
        this.nftInfo = nftInfo;
        synchronized (this) {
            // Bit 1 falls inside mask 5, so the next rebind refreshes the image, name and no-image
            // text.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void setViewModel(WalletNftDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 triggers no view update in executeBindings; the view model is read only when
            // the send card is clicked.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }
}
