/*
 * Binds an NftInfo record and a WalletNftDetailViewModel to an NFT detail layout. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings then copies and clears
 * the bits under the lock and refreshes only what they select. The nftInfo bit or a full
 * invalidation rewrites the texts, visibilities and background image, while only a full
 * invalidation attaches the card's click listener. Card clicks reach onItemClick, which reads the
 * view model at click time and marks it loading.
 */
package com.zendetor.gui;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.NftInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class NftDetailBinding2 extends NftDetailBindingBase implements IndexedClickListener.Listener {

    /**
     * Bit 0x1 marks nftInfo, 0x2 the view model and 0x4 a full invalidation. It starts at -1L so a
     * bind is pending until the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    /**
     * Kept as fields here because executeBindings writes to them; they are taken from slots 2, 4
     * and 7.
     */
    public final MaterialCardView cardView;
    public final TextView nameText;
    public final TextView sellerFeeText;

    /**
     * Built in the constructor with this binding as its listener. It is attached to cardView only
     * when executeBindings sees the 0x4 bit.
     */
    public final IndexedClickListener clickListener;

    public static final SparseIntArray sViewsWithIds;

    static {
        // View ids fill slots 11–31. Slots 0–10 are filled by mapBindings from tagged views, so
        // the numbers here must stay out of that range.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivbgNFTOut, 11);
        sViewsWithIds.put(R.id.bottomLayout, 12);
        sViewsWithIds.put(R.id.appBar, 13);
        sViewsWithIds.put(R.id.collapsingToolbar, 14);
        sViewsWithIds.put(R.id.flNFT, 15);
        sViewsWithIds.put(R.id.flGltf, 16);
        sViewsWithIds.put(R.id.svGltf, 17);
        sViewsWithIds.put(R.id.mcvNFT, 18);
        sViewsWithIds.put(R.id.ivNFT, 19);
        sViewsWithIds.put(R.id.iv_3d, 20);
        sViewsWithIds.put(R.id.progress, 21);
        sViewsWithIds.put(R.id.back, 22);
        sViewsWithIds.put(R.id.btQuery, 23);
        sViewsWithIds.put(R.id.expandTextView, 24);
        sViewsWithIds.put(R.id.expand_collapse, 25);
        sViewsWithIds.put(R.id.tvNoDescription, 26);
        sViewsWithIds.put(R.id.rlTag, 27);
        sViewsWithIds.put(R.id.tvNoAttributes, 28);
        sViewsWithIds.put(R.id.rlAddress, 29);
        sViewsWithIds.put(R.id.ivCopyAddress, 30);
        sViewsWithIds.put(R.id.tv_webSite_title, 31);
    }

    public NftDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // 32 is the array length, one past the highest slot, 31.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    public NftDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match NftDetailBindingBase's constructor, and any cast throws
        // ClassCastException if the layout's view at that slot has another type.
        super(bindingComponent, root,
				(com.google.android.material.appbar.AppBarLayout) bindings[13],
				(androidx.appcompat.widget.AppCompatImageView) bindings[22],
				(android.widget.ImageView) bindings[23],
				(com.zendetor.gui.view.expandabletextview.ExpandableTextView) bindings[24],
				(android.widget.TextView) bindings[5],
				(android.widget.FrameLayout) bindings[16],
				(android.widget.RelativeLayout) bindings[15],
				(androidx.appcompat.widget.AppCompatImageView) bindings[20],
				(android.widget.ImageView) bindings[19],
				(android.widget.ImageView) bindings[1],
				(com.google.android.material.card.MaterialCardView) bindings[18],
				(com.github.lzyzsd.circleprogresskt.DonutProgress) bindings[21],
				(android.widget.RelativeLayout) bindings[29],
				(androidx.recyclerview.widget.RecyclerView) bindings[27],
				(android.widget.RelativeLayout) bindings[8],
				(android.view.SurfaceView) bindings[17],
				(android.widget.TextView) bindings[6],
				(android.widget.TextView) bindings[3],
				(android.widget.TextView) bindings[28],
				(android.widget.TextView) bindings[26],
				(android.widget.TextView) bindings[9]);

		// These views are cast only to check their types and are not kept.
		RelativeLayout bottomLayout = (RelativeLayout) bindings[12];
		CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[14];
		TextView expandCollapse = (TextView) bindings[25];
		ImageView ivCopyAddress = (ImageView) bindings[30];
		ImageView ivbgNFTOut = (ImageView) bindings[11];
		TextView tvWebSiteTitle = (TextView) bindings[31];
        {
            // Clearing a bound view's tag removes the binding marker that mapBindings read for it.
            this.descriptionTitle.setTag(null);
        }
        {
            this.backgroundImage.setTag(null);
        }
        {
            ((RelativeLayout) bindings[0]).setTag(null);
        }
        {
            // Slot 10 may be null. When it is present, it is handed to PreviewImageBinding.bind
            // and the result is not kept.
            if (bindings[10] != null) {
                PreviewImageBinding.bind((android.view.View)bindings[10]);
            }
        }
        {
            this.cardView = (com.google.android.material.card.MaterialCardView) bindings[2];
            this.cardView.setTag(null);
        }
        {
            this.nameText = (android.widget.TextView) bindings[4];
            this.nameText.setTag(null);
        }
        {
            this.sellerFeeText = (android.widget.TextView) bindings[7];
            this.sellerFeeText.setTag(null);
        }
        {
            this.websiteLayout.setTag(null);
        }
        {
            this.mintText.setTag(null);
        }
        {
            this.noImageText.setTag(null);
        }
        {
            this.websiteText.setTag(null);
        }
        // Lets the root view be mapped back to this binding.
        setRootTag(root);
        // listeners
        this.clickListener = new IndexedClickListener(this, 1);
        // Runs after clickListener is assigned, because the rebind it schedules attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit, including the initial -1L, with the
                // full-invalidation bit alone.
                this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 14 stores nftInfo and id 27 the view model; any other id returns false and changes
        // nothing.
        if (14 == variableId) {
            setNftInfo((NftInfo) variable);
        }
        else if (27 == variableId) {
            setViewModel((WalletNftDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void setNftInfo(NftInfo NftInfo) {
            this.nftInfo = NftInfo;
        synchronized(this) {
                // Sets only bit 0x1, so the next pass refreshes the NFT views but leaves the click
                // listener alone.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(WalletNftDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
                // Bit 0x2 is not among the bits executeBindings tests, so a new view model changes
                // no view; it is read only when the card is clicked.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running meanwhile adds its bit for
        // the next pass rather than having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NftInfo nftInfo = this.nftInfo;
        java.lang.String nftInfoImage = null;
        java.lang.String nftInfoName = null;
        java.lang.String nftInfoExternalUrl = null;
        java.lang.String nftInfoMint = null;
        int safeUnboxNftInfoSellerFeeBasisPoints = 0;
        int descriptionVisibility = 0;
        int externalUrlVisibility = 0;
        int noImageVisibility = 0;

        // 0x5 is nftInfo or full invalidation. For example, after setNftInfo the flags are 0x1:
        // 0x1 & 0x5 is 1, so the views refresh, and 0x1 & 0x4 is 0, so the listener step is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                java.lang.Integer nftInfoSellerFeeBasisPoints = null;
                java.lang.String nftInfoDescription = null;

                // With a null nftInfo every string stays null and the fee 0. The texts are
                // cleared, the description title and website layout are hidden, and the no-image
                // text is shown.
                if (nftInfo != null) {
					// read nftInfo.sellerFeeBasisPoints
					nftInfoSellerFeeBasisPoints = nftInfo.getSellerFeeBasisPoints();
					// read nftInfo.name
					nftInfoName = nftInfo.getName();
					// read nftInfo.externalUrl
					nftInfoExternalUrl = nftInfo.getExternalUrl();
					// read nftInfo.description
					nftInfoDescription = nftInfo.getDescription();
					// read nftInfo.mint
					nftInfoMint = nftInfo.getMint();
					// read nftInfo.image
					nftInfoImage = nftInfo.getImage();
                }

				// A null fee becomes 0 before it reaches setSellerFee.
				safeUnboxNftInfoSellerFeeBasisPoints = androidx.databinding.ViewDataBinding.safeUnbox(nftInfoSellerFeeBasisPoints);

				// read TextUtils.isEmpty(nftInfo.externalUrl)
				boolean externalUrlEmpty = TextUtils.isEmpty(nftInfoExternalUrl);
				// read TextUtils.isEmpty(nftInfo.description)
				boolean descriptionEmpty = TextUtils.isEmpty(nftInfoDescription);
				// read TextUtils.isEmpty(nftInfo.image)
				boolean imageEmpty = TextUtils.isEmpty(nftInfoImage);
            if((dirtyFlags & 0x5L) != 0) {
                if(externalUrlEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(descriptionEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(imageEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // TextUtils.isEmpty is true for null or zero length, so a missing URL or
                // description hides its views.
                externalUrlVisibility = externalUrlEmpty ? View.GONE : View.VISIBLE;
                descriptionVisibility = descriptionEmpty ? View.GONE : View.VISIBLE;
                // The sense is reversed here: noImageText is shown only when the image is empty.
                noImageVisibility = imageEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
			this.descriptionTitle.setVisibility(descriptionVisibility);
			// The same loading drawable is passed for both drawable arguments, and the image
			// string is passed on even when it is null.
			ImageBindingAdapter.loadTokenImage(this.backgroundImage, nftInfoImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.backgroundImage.getContext(), R.drawable.pn_nft_loading_nft), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.backgroundImage.getContext(), R.drawable.pn_nft_loading_nft));
			TextViewBindingAdapter.setText(this.nameText, nftInfoName);
			NftBindingAdapter.setSellerFee(this.sellerFeeText, safeUnboxNftInfoSellerFeeBasisPoints);
			this.websiteLayout.setVisibility(externalUrlVisibility);
			TextViewBindingAdapter.setText(this.mintText, nftInfoMint);
			this.noImageText.setVisibility(noImageVisibility);
			TextViewBindingAdapter.setText(this.websiteText, nftInfoExternalUrl);
        }
        // Only a full invalidation attaches the listener, so it is set once and reused.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onItemClick(int itemId) {
        // localize variables for thread safety
            WalletNftDetailViewModel viewModel = this.viewModel;
            // Without a view model, a click has no effect.
            boolean viewModelNotNull = viewModel != null;

            if (viewModelNotNull) {
                viewModel.setLoading(true);
            }
    }
}
