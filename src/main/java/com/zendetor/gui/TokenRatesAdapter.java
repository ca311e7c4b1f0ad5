/*
 * Shows pages of token rows, each a token's info joined with its rate, in a RecyclerView. The
 * Paging library diffs each new page list with DIFF_CALLBACK and asks for rows by position. Every
 * row inflates a WalletTokenItemBinding, which receives the shared TokenDetailViewModel and its
 * row and then binds at once.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import androidx.paging.PagingDataAdapter;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class TokenRatesAdapter extends PagingDataAdapter<TokenInfoJoinSplTokenRates, RecyclerView.ViewHolder> {
    /**
     * Rows match when their token addresses are equal; a matched row is redrawn only if its token
     * info, rate or change24 differ.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areContentsTheSame(Object oldObject, Object newObject) {
            TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates = (TokenInfoJoinSplTokenRates) oldObject;
            TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates2 = (TokenInfoJoinSplTokenRates) newObject;
            // checkNotNullParameter throws on a null row, failing here instead of later in
            // getTokenInfo.
            Intrinsics.checkNotNullParameter(tokenInfoJoinSplTokenRates, "oldItem");
            Intrinsics.checkNotNullParameter(tokenInfoJoinSplTokenRates2, "newItem");
            // Contents compare the token info (whose equals is its identity) and the joined rate, so
            // a rate that arrives after the row was drawn redraws it.
            return Intrinsics.areEqual(tokenInfoJoinSplTokenRates.getTokenInfo(), tokenInfoJoinSplTokenRates2.getTokenInfo())
                    && Intrinsics.areEqual(tokenInfoJoinSplTokenRates.getRate(), tokenInfoJoinSplTokenRates2.getRate())
                    && tokenInfoJoinSplTokenRates.getChange24() == tokenInfoJoinSplTokenRates2.getChange24();
        }

        @Override
        public final boolean areItemsTheSame(Object oldObject, Object newObject) {
            TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates = (TokenInfoJoinSplTokenRates) oldObject;
            TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates2 = (TokenInfoJoinSplTokenRates) newObject;
            Intrinsics.checkNotNullParameter(tokenInfoJoinSplTokenRates, "oldItem");
            Intrinsics.checkNotNullParameter(tokenInfoJoinSplTokenRates2, "newItem");
            // The address alone identifies a row, so a changed rate moves no row; it only makes
            // areContentsTheSame report a change.
            return Intrinsics.areEqual(tokenInfoJoinSplTokenRates.getTokenInfo().getAddress(), tokenInfoJoinSplTokenRates2.getTokenInfo().getAddress());
        }
    };

    /**
     * Shared by every row; each bind hands this same instance to the row's binding.
     */
    public final TokenDetailViewModel viewModel;

    public static final class TokenRateViewHolder extends RecyclerView.ViewHolder {
        /**
         * Always 0, since the adapter has a single row layout.
         */
        public static final int viewType;
        public final WalletTokenItemBinding binding;

        static {
            viewType = 0;
        }

        public TokenRateViewHolder(WalletTokenItemBinding walletTokenItemBinding) {
            super(walletTokenItemBinding.getRoot());
            this.binding = walletTokenItemBinding;
        }
    }

    public TokenRatesAdapter(TokenDetailViewModel tokenViewModel) {
        // The diff runs on the main thread too: on a worker thread, the next PagingData (each table
        // change submits one) could cancel it after the list was swapped but before the recycler
        // view was notified, leaving the view a different item count than the adapter.
        super(DIFF_CALLBACK, (CoroutineContext) Dispatchers.getMain(), (CoroutineContext) Dispatchers.getMain());
        // A null view model is rejected at construction with an exception.
        Intrinsics.checkNotNullParameter(tokenViewModel, "viewModel");
        this.viewModel = tokenViewModel;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        int holderViewType = TokenRateViewHolder.viewType;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Each holder owns its binding, so onBindViewHolder can reach the row's views without
        // lookups.
        WalletTokenItemBinding inflate = WalletTokenItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
        return new TokenRateViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TokenRateViewHolder holder = (TokenRateViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem returns null for a placeholder that is not yet loaded; the row is then left as
        // it was until the data arrives and the adapter rebinds it. Calling getItem also tells the
        // Paging library which position is in view, which can start loading nearby pages.
        TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates = (TokenInfoJoinSplTokenRates) getItem(i);
        if (tokenInfoJoinSplTokenRates != null) {
            TokenDetailViewModel tokenViewModel = this.viewModel;
            getItemCount();
            Intrinsics.checkNotNullParameter(tokenViewModel, "viewModel");
            Intrinsics.checkNotNullParameter(tokenInfoJoinSplTokenRates, "token");
            holder.binding.setTokenRates(tokenViewModel);
            holder.binding.setTokenInfo(tokenInfoJoinSplTokenRates);
            holder.binding.setPosition();
            holder.binding.setNetwork();
            // executePendingBindings applies the new values now rather than on the next frame, so
            // a recycled row never briefly shows the previous token.
            holder.binding.executePendingBindings();
        }
    }
}
