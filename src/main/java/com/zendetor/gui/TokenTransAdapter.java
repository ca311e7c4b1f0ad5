/*
 * Paged RecyclerView adapter for EVM transaction history rows. Each row inflates a
 * BaseTransEvmItemBinding; on bind, the row receives the shared TransHistoryViewModel and its
 * TransInfoEvm and is then bound at once. DiffCallback compares whole items by equality, both for
 * identity and for content.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.api.infrastructure.db.table.TransInfoEvm;
import androidx.paging.PagingDataAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TokenTransAdapter extends PagingDataAdapter<TransInfoEvm, RecyclerView.ViewHolder> {
    /**
     * Shared by all instances; it holds no state.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback();
    public final TransHistoryViewModel viewModel;

    public TokenTransAdapter(TransHistoryViewModel viewModel) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BaseTransEvmItemBinding inflate = BaseTransEvmItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent
        );
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
        return new ItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder this adapter creates is an ItemViewHolder, so this cast holds for its own
        // rows.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        TransInfoEvm tokenTrans = (TransInfoEvm) getItem(position);
        // PagingDataAdapter.getItem returns null at placeholder positions, and such rows keep
        // whatever they were bound to before.
        if (tokenTrans != null) {
            TransHistoryViewModel model = this.viewModel;
            Intrinsics.checkNotNullParameter(model, "viewModel");
            Intrinsics.checkNotNullParameter(tokenTrans, "tokenTrans");
            itemHolder.binding.setViewModel(model);
            itemHolder.binding.setTransInfo(tokenTrans);
            // Applies the bindings now instead of on the next frame, so a recycled row does not
            // briefly show its previous transaction.
            itemHolder.binding.executePendingBindings();
        }
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_VIEW_TYPE = 0;
        public final BaseTransEvmItemBinding binding;

        public ItemViewHolder(BaseTransEvmItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback<TransInfoEvm> {
        @Override
        public boolean areItemsTheSame(TransInfoEvm oldItem, TransInfoEvm newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Identity also uses full equality, so an item whose fields change counts as one
            // removed item plus one new item rather than an update. areContentsTheSame is
            // therefore only reached for equal items, and it returns true.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(TransInfoEvm oldItem, TransInfoEvm newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
