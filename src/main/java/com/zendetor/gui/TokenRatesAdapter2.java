/*
 * Shows a paged list of tokens with their rates in a RecyclerView. PagingDataAdapter supplies the
 * items, and DIFF_CALLBACK decides which rows changed. onCreateViewHolder inflates one row binding
 * per holder. onBindViewHolder passes the shared view model and the row's item to that binding and
 * runs it at once.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import androidx.paging.PagingDataAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TokenRatesAdapter2 extends PagingDataAdapter<TokenInfoJoinSplTokenRates, RecyclerView.ViewHolder> {
    public static final DiffUtil.ItemCallback<TokenInfoJoinSplTokenRates> DIFF_CALLBACK = new DiffUtil.ItemCallback<TokenInfoJoinSplTokenRates>() {
        @Override
        public final boolean areItemsTheSame(TokenInfoJoinSplTokenRates oldItem, TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(tokenInfoJoinSplTokenRates, "newItem");
            // Two rows count as the same item when their token addresses match, so a refreshed
            // page keeps the positions of existing tokens.
            return Intrinsics.areEqual(oldItem.getTokenInfo().getAddress(), tokenInfoJoinSplTokenRates.getTokenInfo().getAddress());
        }

        @Override
        public final boolean areContentsTheSame(TokenInfoJoinSplTokenRates oldItem, TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(tokenInfoJoinSplTokenRates, "newItem");
            // Only the token info is compared, so a change that lies only outside getTokenInfo
            // does not redraw the row.
            return Intrinsics.areEqual(oldItem.getTokenInfo(), tokenInfoJoinSplTokenRates.getTokenInfo());
        }
    };
    /**
     * Shared by every row; each bind passes it to the row binding.
     */
    public final TokenRateViewModel viewModel;

    public TokenRatesAdapter2(TokenRateViewModel tokenRateViewModel) {
        // Only the diff callback is passed on; the dispatchers default in the superclass
        // constructor.
        super(DIFF_CALLBACK);
        // This check can only come after super, because the superclass call must be the first
        // statement.
        Intrinsics.checkNotNullParameter(tokenRateViewModel, "viewModel");
        this.viewModel = tokenRateViewModel;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int companion = TokenRateViewHolder.Companion;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Each row is inflated with the parent's context, so it takes the parent's theme.
        WalletChoiceTokenBinding binding = WalletChoiceTokenBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new TokenRateViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates TokenRateViewHolder.
        TokenRateViewHolder holder2 = (TokenRateViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates = (TokenInfoJoinSplTokenRates) getItem(position);
        // getItem can return null for a position that is not loaded yet, and the row is then left
        // as it is.
        if (tokenInfoJoinSplTokenRates != null) {
            TokenRateViewModel tokenRateViewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(tokenRateViewModel, "viewModel");
            Intrinsics.checkNotNullParameter(tokenInfoJoinSplTokenRates, "token");
            holder2.binding.setTokenItem(tokenRateViewModel);
            holder2.binding.setTokenRates(tokenInfoJoinSplTokenRates);
            holder2.binding.setOptionalVariables();
            // Runs the bindings now instead of on the next frame, so a recycled row does not
            // briefly show the previous token.
            holder2.binding.executePendingBindings();
        }
    }

    public static final class TokenRateViewHolder extends RecyclerView.ViewHolder {
        public final WalletChoiceTokenBinding binding;
        public static final int Companion = 0;

        public TokenRateViewHolder(WalletChoiceTokenBinding walletChoiceTokenBinding) {
            super(walletChoiceTokenBinding.getRoot());
            this.binding = walletChoiceTokenBinding;
        }
    }
}
