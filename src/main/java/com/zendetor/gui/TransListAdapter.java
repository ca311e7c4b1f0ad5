/*
 * Feeds paged transaction records into a RecyclerView. Each row is a data-binding layout wrapped
 * in TransViewHolder. Binding a row hands it the shared view model and the record, and applies
 * them at once. TransDiffCallback decides which rows changed when a new page list arrives, using
 * object equality for both identity and contents.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.api.infrastructure.db.table.TransInfo;
import androidx.paging.PagingDataAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TransListAdapter extends PagingDataAdapter<TransInfo, RecyclerView.ViewHolder> {
    public static final TransDiffCallback DIFF_CALLBACK = new TransDiffCallback();
    public final TransInfoViewModel viewModel;

    public TransListAdapter(TransInfoViewModel viewModel) {
        // The main and worker dispatchers are left at their defaults.
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns TransViewHolder.
        TransViewHolder holder = (TransViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        TransInfo tokenTrans = (TransInfo) getItem(position);
        // Paging can give null for a position that is not loaded yet; such a row is left unbound
        // on this call.
        if (tokenTrans != null) {
            holder.binding.setViewModel(this.viewModel);
            holder.binding.setTransInfo(tokenTrans);
            // Applies the new values immediately instead of on the next frame, so a recycled row
            // does not briefly show the previous record.
            holder.binding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        WalletTokenTransBinding binding = WalletTokenTransBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new TransViewHolder(binding);
    }

    public static final class TransViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final WalletTokenTransBinding binding;

        public TransViewHolder(WalletTokenTransBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class TransDiffCallback extends DiffUtil.ItemCallback<TransInfo> {
        @Override
        public boolean areItemsTheSame(TransInfo oldItem, TransInfo newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Identity and contents both use equals. As a result, a record with any changed field
            // counts as a different item, and DiffUtil treats it as a removal plus an insertion
            // rather than an in-place update.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(TransInfo oldItem, TransInfo newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
