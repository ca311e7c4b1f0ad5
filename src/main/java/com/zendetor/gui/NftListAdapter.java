package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.d;
import com.zendetor.api.infrastructure.db.table.NftInfo;
import com.walletconnect.at1;
import com.walletconnect.bg2;
import com.walletconnect.f20;
import com.walletconnect.gt1;
import com.walletconnect.ie3;
import com.walletconnect.ih2;
import com.walletconnect.k44;
import com.walletconnect.kg2;
import com.walletconnect.r84;
import com.walletconnect.sx1;
import com.walletconnect.z90;
import com.walletconnect.zd1;

/**
 * Paged NFT grid that diffs items by mint and can swap scam NFTs for a placeholder icon.
 */
public final class NftListAdapter
        extends ie3 {

    public final NftInfoPagingViewModel viewModel;

    /**
     * Copied into the static NftViewHolder.hideScam each time a holder is created, so a change
     * reaches all holders, old ones included, only after the next holder is created.
     */
    public boolean hideScam;

    public NftListAdapter(NftInfoPagingViewModel viewModel) {
        super(DIFF_CALLBACK, null, null, 6, null);
        sx1.g(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NftViewHolder nftHolder = (NftViewHolder) holder;
        sx1.g(nftHolder, "holder");
        NftInfo nftInfo = (NftInfo) getItem(position);
        // Paged items can be null placeholders while loading; those rows are left unbound.
        if (nftInfo != null) {
            nftHolder.bind(viewModel, nftInfo);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        sx1.g(parent, "parent");
        // Read only; the previous value is not restored.
        boolean previousHideScam = NftViewHolder.hideScam;
        boolean hideScam = this.hideScam;
        NftViewHolder.hideScam = hideScam;
        NftItemBinding binding = NftItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        sx1.f(binding, "inflate(layoutInflater, parent, false)");
        return new NftViewHolder(binding);
    }

    public static final class NftViewHolder
            extends RecyclerView.ViewHolder {

        /**
         * Static, so it is shared by every holder and every adapter instance.
         */
        public static boolean hideScam;

        public final NftItemBinding binding;

        /**
         * Lazily computed, then cached per holder.
         */
        public final kg2 iconSize$delegate;

        public NftViewHolder(NftItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            iconSize$delegate = ih2.a(IconSizeSupplier.INSTANCE);
        }

        public final void bind(NftInfoPagingViewModel viewModel, NftInfo itemNFT) {
            sx1.g(viewModel, "viewModel");
            sx1.g(itemNFT, "itemNFT");
            binding.setWalletItem(viewModel);
            binding.setNftInfo(itemNFT);
            binding.setItem(NftInfoHolder.INSTANCE.withNftInfo(itemNFT));
            // Scam NFTs get a fixed icon instead of their image when hiding is on.
            if (hideScam && itemNFT.isScamNFT()) {
                ImageView imageView = binding.icon;
                sx1.f(imageView, "binding.ivIcon");
                Integer valueOf = Integer.valueOf(R.drawable.pn_ic_nft_scam);
                at1 this_loadBitmap = f20.a(imageView.getContext());
                gt1.a aVar =
                        new gt1.a(imageView.getContext()).b(valueOf).p(imageView);
                // Both branches round the corners by 18 dp.
                aVar.s(new k44(z90.c(18.0f)));
                this_loadBitmap.c(aVar.a());
            } else {
                d.i("nft image: " + itemNFT.getImage());
                ImageView imageView2 = binding.icon;
                sx1.f(imageView2, "binding.ivIcon");
                String image = itemNFT.getImage();
                int i = R.drawable.pn_nft_loading;
                at1 this_loadBitmap2 = f20.a(imageView2.getContext());
                gt1.a aVar2 =
                        new gt1.a(imageView2.getContext()).b(image).p(imageView2);
                // The loading drawable serves as both the placeholder and the error image.
                aVar2.f(i);
                aVar2.d(i);
                aVar2.s(new k44(z90.c(18.0f)));
                this_loadBitmap2.c(aVar2.a());
            }
            // Flushes the bindings before the card's layout params are resized.
            binding.executePendingBindings();
            ViewGroup.LayoutParams layoutParams = binding.card.getLayoutParams();
            sx1.f(layoutParams, "binding.mcvIcon.getLayoutParams()");
            // The size comes from IconSizeSupplier, halved for two columns. For example, 1080 px
            // gives 540 px.
            int intValue = ((Number) iconSize$delegate.getValue()).intValue() / 2;
            View container = binding.container;
            sx1.f(container, "binding.rlCard");
            ViewGroup.LayoutParams layoutParams2 = container.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
            // Square icon: half the available width minus the card's margins, padding and a fixed gap
            layoutParams.width = layoutParams.height = ((intValue - ((marginLayoutParams == null ? 0 : marginLayoutParams.leftMargin) * 2)) - (binding.container.getPaddingLeft() * 2)) - z90.c(10.0f);
        }

        /**
         * Supplies the value halved for the icon size; it is evaluated once per holder.
         */
        public static final class IconSizeSupplier
                extends bg2
                implements zd1 {

            public static final IconSizeSupplier INSTANCE = new IconSizeSupplier();

            public IconSizeSupplier() {
                super(0);
            }

            @Override
            public Object invoke() {
                return r84.a();
            }
        }


    }

    /**
     * Items are the same when their mint matches and unchanged when they are fully equal.
     */
    private static final class SameClassValidator
            extends DiffUtil.ItemCallback<NftInfo> {

        SameClassValidator() {}

        @Override
        public boolean areContentsTheSame(NftInfo oldItem, NftInfo newItem) {
            NftInfo oldItem2 = oldItem;
            NftInfo newItem2 = newItem;
            sx1.g(oldItem2, "oldItem");
            sx1.g(newItem2, "newItem");
            // Equality via sx1.b.
            return sx1.b(oldItem2, newItem2);
        }

        @Override
        public boolean areItemsTheSame(NftInfo oldItem, NftInfo newItem) {
            NftInfo oldItem2 = oldItem;
            NftInfo newItem2 = newItem;
            sx1.g(oldItem2, "oldItem");
            sx1.g(newItem2, "newItem");
            // The mint is the stable identity, so an edit of other fields is an update, not a
            // move.
            return sx1.b(oldItem2.getMint(), newItem2.getMint());
        }
    }

    public static final DiffUtil.ItemCallback<NftInfo> DIFF_CALLBACK = new SameClassValidator();

}
