/*
 * Binds the NFT send screen to two variables, an NftInfo and a WalletNftDetailViewModel send
 * state. Each setter stores its value, sets its own dirty bit (0x1 or 0x2) under the instance
 * lock, announces the change and requests a rebind; invalidateAll instead sets 0x4, which stands
 * for everything. executeBindings takes and clears those flags, computes image, balance text and
 * visibilities for each group whose mask matches, then writes only those views. Clicks on the card
 * in slot 2 come back through IndexedClickListener to onItemClick, which turns the send state's
 * loading off.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.NftInfo;

public final class NftSendDetailBinding extends NftSendBindingBase implements IndexedClickListener.ItemClickCallback {

    /**
     * Layout ids mapped to slots 9 to 45 of the 46-slot array from mapBindings; slots 0 to 8 are
     * filled without entries here and are read directly in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a new NftInfo, 0x2 a new send state and 0x4 a full invalidation; the initial
     * -1 keeps the binding pending until invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    public final MaterialCardView mboundView2;
    public final RelativeLayout mboundView4;
    /**
     * Created with source id 1 and attached to mboundView2 during the first full binding pass.
     */
    public final IndexedClickListener mCallback125;

    static {
        sViewsWithIds.put(R.id.ivbgNFTOut, 9);
        sViewsWithIds.put(R.id.bottomLayout, 10);
        sViewsWithIds.put(R.id.mcvSend, 11);
        sViewsWithIds.put(R.id.btSend, 12);
        sViewsWithIds.put(R.id.lottieLoading, 13);
        sViewsWithIds.put(R.id.appBar, 14);
        sViewsWithIds.put(R.id.collapsingToolbar, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.flNFT, 17);
        sViewsWithIds.put(R.id.flGltf, 18);
        sViewsWithIds.put(R.id.svGltf, 19);
        sViewsWithIds.put(R.id.mcvNFT, 20);
        sViewsWithIds.put(R.id.ivNFT, 21);
        sViewsWithIds.put(R.id.iv_3d, 22);
        sViewsWithIds.put(R.id.progress, 23);
        sViewsWithIds.put(R.id.back, 24);
        sViewsWithIds.put(R.id.ll_send_nft, 25);
        sViewsWithIds.put(R.id.llTo, 26);
        sViewsWithIds.put(R.id.didRecyclerView, 27);
        sViewsWithIds.put(R.id.mcvAddress, 28);
        sViewsWithIds.put(R.id.iv_address_book, 29);
        sViewsWithIds.put(R.id.iv_scan, 30);
        sViewsWithIds.put(R.id.etAddress, 31);
        sViewsWithIds.put(R.id.tv_recent, 32);
        sViewsWithIds.put(R.id.tv_click_to_add, 33);
        sViewsWithIds.put(R.id.etAmount, 34);
        sViewsWithIds.put(R.id.tv_txt_free, 35);
        sViewsWithIds.put(R.id.tvRefreshIn, 36);
        sViewsWithIds.put(R.id.cl_gas_fee, 37);
        sViewsWithIds.put(R.id.tvEthFeeNormal, 38);
        sViewsWithIds.put(R.id.tvNormalFee, 39);
        sViewsWithIds.put(R.id.tvEthFeeMax, 40);
        sViewsWithIds.put(R.id.tvMaxFee, 41);
        sViewsWithIds.put(R.id.tvGasMode, 42);
        sViewsWithIds.put(R.id.maxTime, 43);
        sViewsWithIds.put(R.id.iv_forward, 44);
        sViewsWithIds.put(R.id.tvAtLeast, 45);
    }

    @Override
    public final void onItemClick(int sourceId) {
        // The field is read once so the null check and the call use the same reference; the source
        // id is not consulted.
        WalletNftDetailViewModel sendState = mSendState;
        if (sendState != null) {
            sendState.setLoading(false);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 14 and 27 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller can tell it was not handled, and a value of the wrong type
        // throws at the cast.
        if (14 == variableId) {
            setNftInfo((NftInfo) variable);
        }
        else if (27 == variableId) {
            setSendState((WalletNftDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setNftInfo(NftInfo NftInfo) {
        this.mNftInfo = NftInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before requestRebind schedules executeBindings to apply it.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void setSendState(WalletNftDetailViewModel SendState) {
        this.mSendState = SendState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }


    public NftSendDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
    }
    public NftSendDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[31]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[34]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.TextView) bindings[43]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.github.lzyzsd.circleprogresskt.DonutProgress) bindings[23]
            , (android.view.SurfaceView) bindings[19]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            );
        this.nftImage.setTag(null);
        this.totalLayout.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Slot 8 holds an included view; PreviewImageBinding.bind only checks it, and a null slot
        // skips the check.
        Object container = bindings[8];
        if (container != null) {
            PreviewImageBinding.bind((View) container);
        }
        this.mboundView2 = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.nftBackground.setTag(null);
        this.maxBalanceText.setTag(null);
        this.placeholderText.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll below, because the first pass attaches it to
        // mboundView2.
        mCallback125 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet both masks 0x5 and 0x6 contain it, so a full invalidation
                // runs every block: 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied after the flags are taken so the whole pass works from one pair of
        // values even if a setter runs meanwhile.
        com.zendetor.api.infrastructure.db.table.NftInfo nftInfo = mNftInfo;
        WalletNftDetailViewModel viewModel = mSendState;
        boolean isSemiFungible = false;
        java.lang.String maxAmount = null;
        int viewGoneNftIsSemiFungibleViewGone = 0;
        java.lang.Boolean nftIsSemiFungible = null;
        java.lang.String nftInfoImage = null;
        java.lang.Integer nftInfoTokenBalance = null;
        boolean viewModelIsEvmMode = false;
        int viewModelIsEvmModeViewVisibleViewGone = 0;

        // Runs when the NftInfo changed (0x1) or on full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null NftInfo the image, balance and flag all stay null.
                if (nftInfo != null) {
                    // read nftInfo.isSemiFungible
                    nftIsSemiFungible = nftInfo.isSemiFungible();
                    // read nftInfo.tokenBalance
                    nftInfoTokenBalance = nftInfo.getTokenBalance();
                    // read nftInfo.image
                    nftInfoImage = nftInfo.getImage();
                }


                // safeUnbox turns a null Boolean into false, so an unknown flag hides the
                // semi-fungible views.
                isSemiFungible = androidx.databinding.ViewDataBinding.safeUnbox(nftIsSemiFungible);
                // Builds the max label from the pn_max string, a colon and the token balance; with
                // a balance of 3 the text is the resource string followed by ":3".
                maxAmount = maxBalanceText.getResources().getString(R.string.pn_max)
                    + ':'
                    + nftInfoTokenBalance;
            if((dirtyFlags & 0x5L) != 0) {
                if(isSemiFungible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read (isSemiFungible) ? (View.VISIBLE) : (View.GONE)
                viewGoneNftIsSemiFungibleViewGone = ((isSemiFungible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the send state changed (0x2) or on full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {


                // A null view model leaves isEvmMode false, which hides totalLayout.
                if (viewModel != null) {
                    // read sendState.isEvmMode
                    viewModelIsEvmMode = viewModel.isEvmMode();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsEvmMode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read sendState.isEvmMode ? View.VISIBLE : View.GONE
                viewModelIsEvmModeViewVisibleViewGone = (viewModelIsEvmMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The pn_nft_loading_nft drawable is passed along with the image url, which may be
            // null.
            ImageBindingAdapter.loadTokenImage(this.nftImage, nftInfoImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.nftImage.getContext(), R.drawable.pn_nft_loading_nft), null);
            // The balance row and the background both follow the semi-fungible flag: VISIBLE when
            // true, GONE otherwise.
            this.mboundView4.setVisibility(viewGoneNftIsSemiFungibleViewGone);
            this.nftBackground.setVisibility(viewGoneNftIsSemiFungibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxBalanceText, maxAmount);
            View placeholderView = this.placeholderText;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(placeholderView, "textView");
            // the placeholder only shows for a non-scam NFT without an image
            if ((nftInfo != null && nftInfo.isScamNFT())
                    || !android.text.TextUtils.isEmpty(nftInfo != null ? nftInfo.getImage() : null)) {
                placeholderView.setVisibility(android.view.View.GONE);
            } else {
                placeholderView.setVisibility(android.view.View.VISIBLE);
            }
        }
        // Only a full invalidation reaches this block; in that pass it runs after loadTokenImage
        // on the same nftImage, and it attaches the click listener, which later setter calls never
        // touch again.
        if ((dirtyFlags & 0x4L) != 0) {
            ImageBindingAdapter.loadChainOrTokenIcon(this.nftImage, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.nftImage.getContext(), R.drawable.pn_nft_loading_nft), null, null);
            this.mboundView2.setOnClickListener(mCallback125);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Uses the visibility computed above from isEvmMode: VISIBLE in EVM mode, GONE
            // otherwise.
            this.totalLayout.setVisibility(viewModelIsEvmModeViewVisibleViewGone);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // True while any dirty bit waits for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
