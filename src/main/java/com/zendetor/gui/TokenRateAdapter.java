/*
 * Paged RecyclerView adapter that shows SplTokenJoinTokenInfoRate rows in a single
 * SwapTokenItemBinding layout. DIFF_CALLBACK matches rows by address and compares their contents
 * with equals. onCreateViewHolder always builds a RateViewHolder, and onBindViewHolder gives each
 * binding the shared TokenRateViewModel and its row item before forcing the bind.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfoRate;
import androidx.paging.PagingDataAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TokenRateAdapter extends PagingDataAdapter<SplTokenJoinTokenInfoRate, RecyclerView.ViewHolder> {
    /**
     * Rows with the same address are the same item, so a changed rate for one token updates that
     * row in place; two null addresses also count as equal.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            SplTokenJoinTokenInfoRate splTokenJoinTokenInfoRate = (SplTokenJoinTokenInfoRate) obj;
            SplTokenJoinTokenInfoRate splTokenJoinTokenInfoRate2 = (SplTokenJoinTokenInfoRate) obj2;
            Intrinsics.checkNotNullParameter(splTokenJoinTokenInfoRate, "oldItem");
            Intrinsics.checkNotNullParameter(splTokenJoinTokenInfoRate2, "newItem");
            return Intrinsics.areEqual(splTokenJoinTokenInfoRate.getAddress(), splTokenJoinTokenInfoRate2.getAddress());
        }

        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            SplTokenJoinTokenInfoRate splTokenJoinTokenInfoRate = (SplTokenJoinTokenInfoRate) obj;
            SplTokenJoinTokenInfoRate splTokenJoinTokenInfoRate2 = (SplTokenJoinTokenInfoRate) obj2;
            Intrinsics.checkNotNullParameter(splTokenJoinTokenInfoRate, "oldItem");
            Intrinsics.checkNotNullParameter(splTokenJoinTokenInfoRate2, "newItem");
            return Intrinsics.areEqual(splTokenJoinTokenInfoRate, splTokenJoinTokenInfoRate2);
        }
    };
    public final TokenRateViewModel viewModel;

    public static final class RateViewHolder extends RecyclerView.ViewHolder {
        public final SwapTokenItemBinding binding;
        public static final int VIEW_TYPE = 0;

        public RateViewHolder(SwapTokenItemBinding swapTokenItemBinding) {
            super(swapTokenItemBinding.getRoot());
            this.binding = swapTokenItemBinding;
        }
    }

    public TokenRateAdapter(TokenRateViewModel tokenRateViewModel) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(tokenRateViewModel, "viewModel");
        this.viewModel = tokenRateViewModel;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The unchecked cast holds because onCreateViewHolder only ever returns a RateViewHolder,
        // whatever the view type.
        RateViewHolder rateViewHolder = (RateViewHolder) holder;
        Intrinsics.checkNotNullParameter(rateViewHolder, "holder");
        SplTokenJoinTokenInfoRate splTokenJoinTokenInfoRate = (SplTokenJoinTokenInfoRate) getItem(i);
        // A null item, as for a paging placeholder, leaves the holder showing whatever it last
        // showed.
        if (splTokenJoinTokenInfoRate != null) {
            TokenRateViewModel tokenRateViewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(tokenRateViewModel, "viewModel");
            Intrinsics.checkNotNullParameter(splTokenJoinTokenInfoRate, "token");
            // setTokenInfo receives the view model and setRate the row item. onReset runs after
            // both are set, and executePendingBindings applies them at once instead of on the next
            // frame.
            rateViewHolder.binding.setTokenInfo(tokenRateViewModel);
            rateViewHolder.binding.setRate(splTokenJoinTokenInfoRate);
            rateViewHolder.binding.onReset();
            rateViewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view type is ignored: getItemViewType is not overridden, so every row uses the same
        // layout.
        int i2 = RateViewHolder.VIEW_TYPE;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        SwapTokenItemBinding inflate = SwapTokenItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
        return new RateViewHolder(inflate);
    }
}
