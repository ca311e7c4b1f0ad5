package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.walletconnect.ie3;
import com.walletconnect.sx1;

/**
 * Paged list adapter of token rows. DIFF_CALLBACK identifies an item by its token address.
 */
public final class TokenRatesAdapter2 extends ie3 {
    public static final DiffUtil.ItemCallback<TokenInfoJoinSplTokenRates> DIFF_CALLBACK = new DiffUtil.ItemCallback<TokenInfoJoinSplTokenRates>() {
        @Override
        public final boolean areItemsTheSame(TokenInfoJoinSplTokenRates oldItem, TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates) {
            sx1.g(oldItem, "oldItem");
            sx1.g(tokenInfoJoinSplTokenRates, "newItem");
            // Rows with the same token address count as the same item, even if the rate part of
            // the join changed.
            return sx1.b(oldItem.getTokenInfo().getAddress(), tokenInfoJoinSplTokenRates.getTokenInfo().getAddress());
        }

        @Override
        public final boolean areContentsTheSame(TokenInfoJoinSplTokenRates oldItem, TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates) {
            sx1.g(oldItem, "oldItem");
            sx1.g(tokenInfoJoinSplTokenRates, "newItem");
            // Only the token info is compared, so a change confined to the rates does not trigger
            // a rebind through diffing.
            return sx1.b(oldItem.getTokenInfo(), tokenInfoJoinSplTokenRates.getTokenInfo());
        }
    };
    public final TokenRateViewModel viewModel;

    public TokenRatesAdapter2(TokenRateViewModel tokenRateViewModel) {
        // The trailing 6 and nulls are the default-argument arguments for the superclass
        // constructor.
        super(DIFF_CALLBACK, null, null, 6, null);
        sx1.g(tokenRateViewModel, "viewModel");
        this.viewModel = tokenRateViewModel;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        sx1.g(parent, "parent");
        int companion = TokenRateViewHolder.Companion;
        sx1.g(parent, "parent");
        // Uses the two-argument inflate, which the check message below describes as not attaching
        // to the parent.
        WalletChoiceTokenBinding binding = WalletChoiceTokenBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        sx1.f(binding, "inflate(layoutInflater, parent, false)");
        return new TokenRateViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TokenRateViewHolder holder2 = (TokenRateViewHolder) holder;
        sx1.g(holder2, "holder");
        TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates = (TokenInfoJoinSplTokenRates) getItem(position);
        // getItem can return null for a placeholder slot; the row is then left unbound.
        if (tokenInfoJoinSplTokenRates != null) {
            TokenRateViewModel tokenRateViewModel = this.viewModel;
            sx1.g(tokenRateViewModel, "viewModel");
            sx1.g(tokenInfoJoinSplTokenRates, "token");
            holder2.binding.setTokenItem(tokenRateViewModel);
            holder2.binding.setTokenRates(tokenInfoJoinSplTokenRates);
            // Bindings run immediately so the row is correct before RecyclerView measures it.
            holder2.binding.refresh();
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
