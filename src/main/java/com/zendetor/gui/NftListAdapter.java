/*
 * Pages NftInfo rows into a RecyclerView. Each row is an NftViewHolder that shows the NFT image
 * or, when hiding is on and the NFT is flagged as scam, a fixed scam drawable. The diff treats two
 * items as one NFT when their mints match, and as unchanged when they are equal. The adapter's
 * hideScam is copied into the static NftViewHolder.hideScam on every create and bind. Each holder
 * also sizes its icon card as a square from half the screen width.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.zendetor.api.infrastructure.db.table.NftInfo;
import coil.ImageLoader;
import kotlin.jvm.internal.Lambda;
import coil.Coil;
import coil.request.ImageRequest;
import androidx.paging.PagingDataAdapter;
import kotlin.LazyKt;
import coil.transform.RoundedCornersTransformation;
import kotlin.Lazy;
import com.blankj.utilcode.util.ScreenUtils;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.SizeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class NftListAdapter
        extends PagingDataAdapter<NftInfo, RecyclerView.ViewHolder> {

    /**
     * Set on every holder's binding as its wallet item during bind.
     */
    public final NftInfoPagingViewModel viewModel;

    /**
     * Copied into the static NftViewHolder.hideScam each time a holder is created or bound, so a
     * change reaches every holder, old ones included, at its next bind.
     */
    public boolean hideScam;

    public NftListAdapter(NftInfoPagingViewModel viewModel) {
        // The diff runs on the main thread, as TokenRatesAdapter's does: on a worker thread, the next
        // PagingData (each NFT-table change submits one) could cancel it after the list was swapped
        // but before the recycler view was notified, leaving stale or missing rows on screen.
        super(DIFF_CALLBACK, (CoroutineContext) Dispatchers.getMain(), (CoroutineContext) Dispatchers.getMain());
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NftViewHolder nftHolder = (NftViewHolder) holder;
        Intrinsics.checkNotNullParameter(nftHolder, "holder");
        // getItem returns null for a paging placeholder; such a row is left unbound until its data
        // loads.
        NftInfo nftInfo = (NftInfo) getItem(position);
        if (nftInfo != null) {
            // Must be set before bind, because bind reads the static value and not this adapter's
            // field.
            NftViewHolder.hideScam = hideScam;
            nftHolder.bind(viewModel, nftInfo);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        boolean previousHideScam = NftViewHolder.hideScam;
        boolean hideScam = this.hideScam;
        NftViewHolder.hideScam = hideScam;
        // Each holder gets its own binding, inflated with the parent's context.
        NftItemBinding binding = NftItemBinding.inflateItem(LayoutInflater.from(parent.getContext()), parent);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new NftViewHolder(binding);
    }

    public static final class NftViewHolder
            extends RecyclerView.ViewHolder {

        /**
         * Static, so one value is shared by every holder of every adapter; the last adapter to
         * create or bind a holder decides it.
         */
        public static boolean hideScam;

        public final NftItemBinding binding;

        /**
         * Screen width, computed by IconSizeSupplier the first time bind reads it, then reused by
         * this holder.
         */
        public final Lazy iconSize$delegate;

        public NftViewHolder(NftItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            iconSize$delegate = LazyKt.lazy(IconSizeSupplier.INSTANCE);
        }

        public final void bind(NftInfoPagingViewModel viewModel, NftInfo itemNFT) {
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            Intrinsics.checkNotNullParameter(itemNFT, "itemNFT");
            // All three variables are set before executePendingBindings below, so the layout's
            // expressions see them together.
            binding.setWalletItem(viewModel);
            binding.setNftInfo(itemNFT);
            binding.setItem(NftInfoHolder.INSTANCE.withNftInfo(itemNFT));
            // The scam drawable is shown only when both conditions hold; otherwise the NFT's own
            // image is requested.
            if (hideScam && itemNFT.isScamNFT()) {
                ImageView imageView = binding.icon;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivIcon");
                Integer valueOf = Integer.valueOf(R.drawable.pn_ic_nft_scam);
                ImageLoader this_loadBitmap = Coil.imageLoader(imageView.getContext());
                ImageRequest.Builder aVar =
                        new ImageRequest.Builder(imageView.getContext()).data(valueOf).target(imageView);
                // Corners are rounded by 18 dp in pixels, the same as for the regular image.
                aVar.transformations(new RoundedCornersTransformation(SizeUtils.dp2px(18.0f)));
                this_loadBitmap.enqueue(aVar.build());
            } else {
                LogUtils.i("nft image: " + itemNFT.getImage());
                ImageView imageView2 = binding.icon;
                Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivIcon");
                String image = itemNFT.getImage();
                // One drawable serves as both placeholder and error image, so a failed or null
                // image keeps showing the loading art.
                int i = R.drawable.pn_nft_loading;
                ImageLoader this_loadBitmap2 = Coil.imageLoader(imageView2.getContext());
                ImageRequest.Builder aVar2 =
                        new ImageRequest.Builder(imageView2.getContext()).data(image).target(imageView2);
                aVar2.placeholder(i);
                aVar2.error(i);
                aVar2.transformations(new RoundedCornersTransformation(SizeUtils.dp2px(18.0f)));
                this_loadBitmap2.enqueue(aVar2.build());
            }
            // Applies the bound values now, before the icon card is resized.
            binding.executePendingBindings();
            ViewGroup.LayoutParams layoutParams = binding.card.getLayoutParams();
            Intrinsics.checkNotNullExpressionValue(layoutParams, "binding.mcvIcon.getLayoutParams()");
            // Half the screen width is the starting point for the square size.
            int intValue = ((Number) iconSize$delegate.getValue()).intValue() / 2;
            View container = binding.container;
            Intrinsics.checkNotNullExpressionValue(container, "binding.rlCard");
            ViewGroup.LayoutParams layoutParams2 = container.getLayoutParams();
            // Worked example: a 1080 px screen gives 540; with a 16 px margin, 8 px padding and 10
            // dp = 30 px at 3x density, the side is 540 - 32 - 16 - 30 = 462 px. Without margin
            // params, the margin counts as 0.
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
            // Square icon: half the available width minus the card's margins, padding and a fixed gap
            layoutParams.width = layoutParams.height = ((intValue - ((marginLayoutParams == null ? 0 : marginLayoutParams.leftMargin) * 2)) - (binding.container.getPaddingLeft() * 2)) - SizeUtils.dp2px(10.0f);
        }

        /**
         * Stateless singleton passed to lazy. It returns the app screen width boxed as Integer,
         * which bind unboxes through Number.
         */
        public static final class IconSizeSupplier
                extends Lambda
                implements Function0 {

            public static final IconSizeSupplier INSTANCE = new IconSizeSupplier();

            public IconSizeSupplier() {
                super(0);
            }

            @Override
            public Object invoke() {
                return ScreenUtils.getAppScreenWidth();
            }
        }


    }

    private static final class SameClassValidator
            extends DiffUtil.ItemCallback<NftInfo> {

        SameClassValidator() {}

        @Override
        public boolean areContentsTheSame(NftInfo oldItem, NftInfo newItem) {
            NftInfo oldItem2 = oldItem;
            NftInfo newItem2 = newItem;
            Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
            Intrinsics.checkNotNullParameter(newItem2, "newItem");
            // Equality falls back to NftInfo's equals, so any changed property causes a rebind of
            // that row.
            return Intrinsics.areEqual(oldItem2, newItem2);
        }

        @Override
        public boolean areItemsTheSame(NftInfo oldItem, NftInfo newItem) {
            NftInfo oldItem2 = oldItem;
            NftInfo newItem2 = newItem;
            Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
            Intrinsics.checkNotNullParameter(newItem2, "newItem");
            // Same mint means same NFT, so DiffUtil updates or moves the row instead of removing
            // and inserting it. Two null mints also count as equal.
            return Intrinsics.areEqual(oldItem2.getMint(), newItem2.getMint());
        }
    }

    /**
     * One callback instance shared by every adapter; the constructor passes it to
     * PagingDataAdapter.
     */
    public static final DiffUtil.ItemCallback<NftInfo> DIFF_CALLBACK = new SameClassValidator();

}
