/*
 * Paged RecyclerView adapter that renders SplTokenJoinTokenInfo rows as either section titles or
 * one of two token row layouts. getItemViewType turns each item's displayState into a view type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it according to the
 * holder class. Token rows all receive the one TokenSeparateInitializer held in viewModel.
 * DIFF_CALLBACK identifies rows by SPL token address, so paging updates apply per token.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo;
import com.zendetor.api.infrastructure.db.table.SplToken;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.utils.Constants;
import androidx.paging.PagingDataAdapter;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class TokenListAdapter extends PagingDataAdapter<SplTokenJoinTokenInfo, RecyclerView.ViewHolder> {
    /**
     * Two items are the same row when their SPL token addresses are equal. Two items with no
     * SplToken both give null, which counts as equal, so they are treated as one row. Content
     * equality uses the item's equals.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            SplTokenJoinTokenInfo splTokenJoinTokenInfo = (SplTokenJoinTokenInfo) obj;
            SplTokenJoinTokenInfo splTokenJoinTokenInfo2 = (SplTokenJoinTokenInfo) obj2;
            Intrinsics.checkNotNullParameter(splTokenJoinTokenInfo, "oldItem");
            Intrinsics.checkNotNullParameter(splTokenJoinTokenInfo2, "newItem");
            SplToken splToken = splTokenJoinTokenInfo.getSplToken();
            String str = null;
            String address = splToken != null ? splToken.getAddress() : null;
            SplToken splToken2 = splTokenJoinTokenInfo2.getSplToken();
            if (splToken2 != null) {
                str = splToken2.getAddress();
            }
            // Intrinsics.areEqual handles null, so a null address compared with a non-null one
            // returns false rather than throwing.
            return Intrinsics.areEqual(address, str);
        }

        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            SplTokenJoinTokenInfo splTokenJoinTokenInfo = (SplTokenJoinTokenInfo) obj;
            SplTokenJoinTokenInfo splTokenJoinTokenInfo2 = (SplTokenJoinTokenInfo) obj2;
            Intrinsics.checkNotNullParameter(splTokenJoinTokenInfo, "oldItem");
            Intrinsics.checkNotNullParameter(splTokenJoinTokenInfo2, "newItem");
            return Intrinsics.areEqual(splTokenJoinTokenInfo, splTokenJoinTokenInfo2);
        }
    };
    /**
     * Shared by every token row; onBindViewHolder hands this same instance to each token binding
     * it fills.
     */
    public final TokenSeparateInitializer viewModel;

    /**
     * Token row created for view type 2, which getItemViewType returns for displayState -1 or 2.
     */
    public static final class AddedTokenViewHolder extends RecyclerView.ViewHolder {
        public final WalletSearchTokenItemBinding binding;
        public static final int VIEW_TYPE = 0;

        public AddedTokenViewHolder(WalletSearchTokenItemBinding walletSearchTokenItemBinding) {
            super(walletSearchTokenItemBinding.getRoot());
            this.binding = walletSearchTokenItemBinding;
        }
    }

    /**
     * Token row created for every view type other than 1, 2 and 3, including rows with no
     * displayState.
     */
    public static final class OtherTokenViewHolder extends RecyclerView.ViewHolder {
        public final PnItemWalletSearchTokenBinding binding;
        public static final int VIEW_TYPE = 0;

        public OtherTokenViewHolder(PnItemWalletSearchTokenBinding pnItemWalletSearchTokenBinding) {
            super(pnItemWalletSearchTokenBinding.getRoot());
            this.binding = pnItemWalletSearchTokenBinding;
        }
    }

    /**
     * Section header created for view types 1 and 3; its text depends on the item's displayState,
     * not on which view type created it.
     */
    public static final class TitleViewHolder extends RecyclerView.ViewHolder {
        public final WalletSearchTitleBinding binding;
        public static final int VIEW_TYPE = 0;

        public TitleViewHolder(WalletSearchTitleBinding walletSearchTitleBinding) {
            super(walletSearchTitleBinding.getRoot());
            this.binding = walletSearchTitleBinding;
        }
    }

    public TokenListAdapter(TokenSeparateInitializer tokenSeparateInitializer) {
        // The diff runs on the main thread, as TokenRatesAdapter's: on a worker thread the next
        // PagingData could cancel it after the list was swapped but before the view was notified.
        super(DIFF_CALLBACK, (CoroutineContext) Dispatchers.getMain(), (CoroutineContext) Dispatchers.getMain());
        Intrinsics.checkNotNullParameter(tokenSeparateInitializer, "viewModel");
        this.viewModel = tokenSeparateInitializer;
    }

    @Override
    public int getItemViewType(int i) {
        SplTokenJoinTokenInfo item = getItem(i);
        Integer displayState = item != null ? item.getDisplayState() : null;
        Constants constants = Constants.INSTANCE;
        boolean usesTokenLayout = true;
        if (displayState != null && displayState.intValue() == constants.getSeparateTitleAdded()) {
            return 1;
        }
        if (displayState != null && displayState.intValue() == constants.getSeparateTitleNotAdded()) {
            return 3;
        }
        // usesTokenLayout stays true only for -1 or 2.
        if ((displayState == null || displayState.intValue() != -1) && (displayState == null || displayState.intValue() != 2)) {
            usesTokenLayout = false;
        }
        if (usesTokenLayout) {
            return 2;
        }
        return 4;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        SplTokenJoinTokenInfo item = getItem(i);
        // Null items, such as paging placeholders, bind nothing, so a recycled holder keeps its
        // previous content until the real item arrives.
        if (item != null) {
            if (holder instanceof TitleViewHolder) {
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                titleViewHolder.getClass();
                Intrinsics.checkNotNullParameter(item, "token");
                Integer displayState = item.getDisplayState();
                int separateTitleAdded = Constants.INSTANCE.getSeparateTitleAdded();
                int i2 = R.string.pn_token_not_added;
                // The header reads pn_added_token only when displayState equals the added-title
                // constant; any other value, including the not-added constant, gives
                // pn_token_not_added. The string is resolved through ParticleNetwork's stored
                // context, not the holder's.
                if (displayState != null && displayState.intValue() == separateTitleAdded) {
                    i2 = R.string.pn_added_token;
                }
                titleViewHolder.binding.setTitle(ParticleNetwork.INSTANCE.getContext().getString(i2));
                // Each branch ends with executePendingBindings, so the values are applied now
                // rather than on the next frame and the row is measured with its new data.
                titleViewHolder.binding.executePendingBindings();
            } else if (holder instanceof AddedTokenViewHolder) {
                AddedTokenViewHolder addedTokenViewHolder = (AddedTokenViewHolder) holder;
                TokenSeparateInitializer tokenSeparateInitializer = this.viewModel;
                addedTokenViewHolder.getClass();
                Intrinsics.checkNotNullParameter(tokenSeparateInitializer, "viewModel");
                Intrinsics.checkNotNullParameter(item, "token");
                addedTokenViewHolder.binding.setViewModel(tokenSeparateInitializer);
                addedTokenViewHolder.binding.setTokenInfo(item);
                addedTokenViewHolder.binding.refreshState();
                addedTokenViewHolder.binding.executePendingBindings();
            } else if (holder instanceof OtherTokenViewHolder) {
                OtherTokenViewHolder otherTokenViewHolder = (OtherTokenViewHolder) holder;
                TokenSeparateInitializer tokenSeparateInitializer2 = this.viewModel;
                otherTokenViewHolder.getClass();
                Intrinsics.checkNotNullParameter(tokenSeparateInitializer2, "viewModel");
                Intrinsics.checkNotNullParameter(item, "token");
                // The other layout receives the same view model through setWalletItem and the item
                // through setTokenInfo.
                otherTokenViewHolder.binding.setWalletItem(tokenSeparateInitializer2);
                otherTokenViewHolder.binding.setTokenInfo(item);
                otherTokenViewHolder.binding.clear();
                otherTokenViewHolder.binding.executePendingBindings();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Maps view types back to holders: 1 and 3 share the title layout, 2 inflates the
        // added-token layout, and any other value falls through to the other-token layout, so an
        // unexpected type never yields null.
        if (i == 1) {
            int i2 = TitleViewHolder.VIEW_TYPE;
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            WalletSearchTitleBinding inflate = WalletSearchTitleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
            return new TitleViewHolder(inflate);
        } else if (i == 2) {
            int i3 = AddedTokenViewHolder.VIEW_TYPE;
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            WalletSearchTokenItemBinding inflate2 = WalletSearchTokenItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(layoutInflater, parent, false)");
            return new AddedTokenViewHolder(inflate2);
        } else if (i == 3) {
            int i4 = TitleViewHolder.VIEW_TYPE;
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            WalletSearchTitleBinding inflate3 = WalletSearchTitleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(layoutInflater, parent, false)");
            return new TitleViewHolder(inflate3);
        } else {
            int i5 = OtherTokenViewHolder.VIEW_TYPE;
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            PnItemWalletSearchTokenBinding inflate4 = PnItemWalletSearchTokenBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            Intrinsics.checkNotNullExpressionValue(inflate4, "inflate(layoutInflater, parent, false)");
            return new OtherTokenViewHolder(inflate4);
        }
    }
}
