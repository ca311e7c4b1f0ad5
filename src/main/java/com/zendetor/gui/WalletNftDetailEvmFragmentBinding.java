/*
 * Binds the EVM NFT detail screen: it maps 39 views, hands most of them to
 * EvmWalletNftDetailBinding, and fills text, visibility and image from the bound NftInfo. There
 * are three variables: name (bit 1), nftInfo (bit 2) and viewModel (bit 4), and bit 8 means a full
 * invalidation. executeBindings snapshots the flags and derives every NftInfo value in one block
 * when bit 2 or 8 is set, then applies them. It wires a placeholder image, the card click and
 * copy-on-click only on bit 8. A card click reaches onItemClick through IndexedClickListener and
 * sets the view model's loading flag.
 */
package com.zendetor.gui;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogresskt.DonutProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.NftInfo;
import com.zendetor.api.infrastructure.net.data.resp.NFTData;
import com.zendetor.gui.view.expandabletextview.ExpandableTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class WalletNftDetailEvmFragmentBinding extends EvmWalletNftDetailBinding implements IndexedClickListener.ItemClickCallback {
    public long dirtyFlags;
    public final MaterialCardView cardView;
    public final IndexedClickListener clickListener;
    public final TextView tvBalance;
    public final TextView tvName;
    public final TextView tvStandard;
    public final TextView tvStandardLabel;
    public final RelativeLayout layoutBalance;
    public final RelativeLayout layoutTokenId;
    /**
     * Views at slots 16 to 38 are located by layout id; lower slots are found by their binding
     * tags.
     */
    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();

    public WalletNftDetailEvmFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        // 39 is the slot count, indexes 0 to 38.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 39, (ViewDataBinding.IncludedLayouts) null, VIEW_ID_TO_INDEX));
    }

    public WalletNftDetailEvmFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Twenty-one views go to the base class in its parameter order, so slot numbers here do
        // not follow the order of the arguments.
        super(dataBindingComponent, view, (AppBarLayout) bindings[18], (AppCompatImageView) bindings[28], (ImageView) bindings[29], (ExpandableTextView) bindings[32], (TextView) bindings[5], (RelativeLayout) bindings[21], (AppCompatImageView) bindings[26], (ImageView) bindings[25], (ImageView) bindings[1], (MaterialCardView) bindings[24], (DonutProgress) bindings[27], (RecyclerView) bindings[36], (RelativeLayout) bindings[13], (SurfaceView) bindings[23], (TextView) bindings[8], (TextView) bindings[30], (TextView) bindings[3], (TextView) bindings[37], (TextView) bindings[34], (TextView) bindings[10], (AppCompatTextView) bindings[14]);
        this.dirtyFlags = -1;
        this.tvDescription.setTag(null);
        this.ivNft.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Included layout without bound variables
        Object includedView = bindings[15];
        if (includedView != null) {
            // Slot 15 holds an included layout without variables; it is bound only when present
            // and the result is not kept.
            IncludeNftDetailBinding.bind((View) includedView);
        }
        this.tvStandard = (TextView) bindings[11];
        this.tvStandard.setTag(null);
        this.tvName = (TextView) bindings[12];
        this.tvName.setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) bindings[2];
        this.cardView = materialCardView;
        materialCardView.setTag(null);
        this.tvStandardLabel = (TextView) bindings[4];
        this.tvStandardLabel.setTag(null);
        this.layoutBalance = (RelativeLayout) bindings[6];
        this.layoutBalance.setTag(null);
        TextView textView = (TextView) bindings[7];
        this.tvBalance = textView;
        textView.setTag(null);
        this.layoutTokenId = (RelativeLayout) bindings[9];
        this.layoutTokenId.setTag(null);
        this.layoutWebsite.setTag(null);
        this.tvMint.setTag(null);
        this.noImageView.setTag(null);
        this.tvTokenId.setTag(null);
        this.tvWebsite.setTag(null);
        setRootTag(view);
        // Source id 1 is passed back to onItemClick, which does not read it.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    static {
        VIEW_ID_TO_INDEX.put(R.id.ivbgNFTOut, 16);
        VIEW_ID_TO_INDEX.put(R.id.bottomLayout, 17);
        VIEW_ID_TO_INDEX.put(R.id.appBar, 18);
        VIEW_ID_TO_INDEX.put(R.id.collapsingToolbar, 19);
        VIEW_ID_TO_INDEX.put(R.id.toolbar, 20);
        VIEW_ID_TO_INDEX.put(R.id.flNFT, 21);
        VIEW_ID_TO_INDEX.put(R.id.flGltf, 22);
        VIEW_ID_TO_INDEX.put(R.id.svGltf, 23);
        VIEW_ID_TO_INDEX.put(R.id.mcvNFT, 24);
        VIEW_ID_TO_INDEX.put(R.id.ivNFT, 25);
        VIEW_ID_TO_INDEX.put(R.id.iv_3d, 26);
        VIEW_ID_TO_INDEX.put(R.id.progress, 27);
        VIEW_ID_TO_INDEX.put(R.id.back, 28);
        VIEW_ID_TO_INDEX.put(R.id.btQuery, 29);
        VIEW_ID_TO_INDEX.put(R.id.tvNftName, 30);
        VIEW_ID_TO_INDEX.put(R.id.tvDescription, 31);
        VIEW_ID_TO_INDEX.put(R.id.expand_text_view, 32);
        VIEW_ID_TO_INDEX.put(R.id.expand_collapse, 33);
        VIEW_ID_TO_INDEX.put(R.id.tvNoDescription, 34);
        VIEW_ID_TO_INDEX.put(R.id.tvAmount, 35);
        VIEW_ID_TO_INDEX.put(R.id.rlTag, 36);
        VIEW_ID_TO_INDEX.put(R.id.tvNoAttributes, 37);
        VIEW_ID_TO_INDEX.put(R.id.tvWebSiteTitle, 38);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full invalidation; it passes every mask used in executeBindings (10, 8
            // and 9).
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 3, 14 and 27 map to name, nftInfo and viewModel; any other id returns false.
        if (3 == variableId) {
            setName((String) variable);
        } else if (14 == variableId) {
            setNftInfo((NftInfo) variable);
        } else if (27 != variableId) {
            return false;
        } else {
            setViewModel((WalletNftDetailViewModel) variable);
        }
        return true;
    }

    @Override // com.zendetor.gui.EvmWalletNftDetailBinding
    public final void setName(String name) {
        this.name = name;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override // com.zendetor.gui.EvmWalletNftDetailBinding
    public final void setNftInfo(NftInfo nftInfo) {
        this.nftInfo = nftInfo;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override // com.zendetor.gui.EvmWalletNftDetailBinding
    public final void setViewModel(WalletNftDetailViewModel walletNftDetailViewModel) {
        this.viewModel = walletNftDetailViewModel;
        synchronized (this) {
            // Bit 4 is tested by no mask, so a new view model changes no view; it is read only
            // when the card is clicked.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // com.zendetor.gui.IndexedClickListener.ItemClickCallback
    public final void onItemClick(int sourceId) {
        // Read at click time; with no view model the click is ignored.
        WalletNftDetailViewModel walletNftDetailViewModel = this.viewModel;
        if ((walletNftDetailViewModel != null ? 1 : 0) != 0) {
            walletNftDetailViewModel.setLoading(true);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String tokenId;
        String balance;
        int balanceVisibility;
        int websiteVisibility;
        int descriptionVisibility;
        String externalUrl;
        String standard;
        String mint;
        String image;
        int tokenIdVisibility;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String name = this.name;
        NftInfo nftInfo = this.nftInfo;
        // Mask 10 is nftInfo (2) or all (8); every NftInfo-derived value is computed and applied
        // together under it.
        long dirtyNftInfo = j & 10;
        if (dirtyNftInfo != 0) {
            Boolean semiFungible;
            Integer tokenBalance;
            NFTData evmData;
            if (nftInfo != null) {
                semiFungible = nftInfo.isSemiFungible();
                tokenId = nftInfo.getTokenId();
                tokenBalance = nftInfo.getTokenBalance();
                externalUrl = nftInfo.getExternalUrl();
                evmData = nftInfo.getEvmData();
                mint = nftInfo.getMint();
                image = nftInfo.getImage();
            } else {
                // With a null nftInfo the trace gives: standard "ERC721", balance text "null" with
                // its row hidden, and token id, website and description all hidden.
                semiFungible = null;
                tokenId = null;
                tokenBalance = null;
                externalUrl = null;
                evmData = null;
                mint = null;
                image = null;
            }
            // safeUnbox turns a null Boolean into false, so an unknown type is treated as
            // non-semi-fungible.
            boolean isSemiFungible = ViewDataBinding.safeUnbox(semiFungible);
            boolean tokenIdEmpty = TextUtils.isEmpty(tokenId);
            // String concatenation, so a balance of 3 gives "3" and a null balance gives "null".
            balance = "" + tokenBalance;
            boolean externalUrlEmpty = TextUtils.isEmpty(externalUrl);
            if (dirtyNftInfo != 0) {
                long extraFlag;
                if (isSemiFungible) {
                    j |= 512;
                    extraFlag = 2048;
                } else {
                    j |= 256;
                    extraFlag = 1024;
                }
                j |= extraFlag;
            }
            if ((j & 10) != 0) {
                if (tokenIdEmpty) {
                    j |= 128;
                } else {
                    j |= 64;
                }
            }
            if ((j & 10) != 0) {
                if (externalUrlEmpty) {
                    j |= 32;
                } else {
                    j |= 16;
                }
            }
            String description;
            if (evmData != null) {
                description = evmData.getDescription();
            } else {
                description = null;
            }
            // The same label goes into both tvStandard and tvStandardLabel.
            standard = isSemiFungible ? "ERC1155" : "ERC721";
            // The balance row shows (0) only for semi-fungible tokens; otherwise it is GONE (8).
            balanceVisibility = isSemiFungible ? 0 : 8;
            // An empty token id, external URL or description hides its row; for example a null
            // externalUrl gives websiteVisibility 8.
            tokenIdVisibility = tokenIdEmpty ? 8 : 0;
            websiteVisibility = externalUrlEmpty ? 8 : 0;
            boolean descriptionEmpty = TextUtils.isEmpty(description);
            if ((j & 10) != 0) {
                if (descriptionEmpty) {
                    j |= 8192;
                } else {
                    j |= 4096;
                }
            }
            descriptionVisibility = descriptionEmpty ? 8 : 0;
        } else {
            // These defaults are never applied, because the block that sets views checks the same
            // mask 10.
            tokenIdVisibility = 0;
            descriptionVisibility = 0;
            standard = null;
            balance = null;
            image = null;
            balanceVisibility = 0;
            tokenId = null;
            websiteVisibility = 0;
            externalUrl = null;
            mint = null;
        }
        if ((j & 10) != 0) {
            this.tvDescription.setVisibility(descriptionVisibility);
            ImageView iv = this.ivNft;
            // The image is loaded with the pn_nft_loading_nft drawable as its placeholder.
            ImageBindingAdapter.loadTokenImage(iv, image, androidx.appcompat.content.res.AppCompatResources.getDrawable(iv.getContext(), R.drawable.pn_nft_loading_nft), null);
            TextViewBindingAdapter.setText(this.tvStandard, standard);
            TextViewBindingAdapter.setText(this.tvStandardLabel, standard);
            this.layoutBalance.setVisibility(balanceVisibility);
            TextViewBindingAdapter.setText(this.tvBalance, balance);
            this.layoutTokenId.setVisibility(tokenIdVisibility);
            this.layoutWebsite.setVisibility(websiteVisibility);
            TextViewBindingAdapter.setText(this.tvMint, mint);
            View view = this.noImageView;
            Intrinsics.checkNotNullParameter(view, "textView");
            // The placeholder is hidden for scam NFTs and when an image is available
            if (((nftInfo == null || !nftInfo.isScamNFT()) ? false : true) || !TextUtils.isEmpty(nftInfo != null ? nftInfo.getImage() : null)) {
                view.setVisibility(8);
            } else {
                view.setVisibility(0);
            }
            TextViewBindingAdapter.setText(this.tvTokenId, tokenId);
            TextViewBindingAdapter.setText(this.tvWebsite, externalUrl);
        }
        if ((j & 8) != 0) {
            ImageView iv = this.ivNft;
            // On a full invalidation this runs after the loadTokenImage call above on the same
            // ivNft view.
            ImageBindingAdapter.loadChainOrTokenIcon(iv, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(iv.getContext(), R.drawable.pn_nft_loading_nft), null, null);
            // Card click, mint copy and token-id copy are wired once per full invalidation, not on
            // every nftInfo change.
            this.cardView.setOnClickListener(this.clickListener);
            ClipboardKt.enableCopyOnClick(this.tvMint);
            ClipboardKt.enableCopyOnClick(this.tvTokenId);
        }
        // Mask 9 is name (1) or all (8); after only setName, j is 1, so tvName alone is updated.
        if ((j & 9) != 0) {
            TextViewBindingAdapter.setText(this.tvName, name);
        }
    }
}
