package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.api.infrastructure.db.table.TransInfo;
import com.walletconnect.ie3;
import com.walletconnect.sx1;

public final class TransListAdapter extends ie3 {
    public static final TransDiffCallback DIFF_CALLBACK = new TransDiffCallback();
    public final TransInfoViewModel viewModel;

    public TransListAdapter(TransInfoViewModel viewModel) {
        // The 6 and trailing null are extra constructor arguments to ie3 and are kept as they are.
        super(DIFF_CALLBACK, null, null, 6, null);
        sx1.g(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TransViewHolder holder = (TransViewHolder) viewHolder;
        sx1.g(holder, "holder");
        TransInfo tokenTrans = (TransInfo) getItem(position);
        // A null item, which getItem may return, leaves the holder unbound.
        if (tokenTrans != null) {
            holder.binding.setViewModel(this.viewModel);
            holder.binding.setTransInfo(tokenTrans);
            // Binding runs right away so recycled rows do not briefly show the previous item.
            holder.binding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        sx1.g(parent, "parent");
        WalletTokenTransBinding binding = WalletTokenTransBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        sx1.f(binding, "inflate(layoutInflater, parent, false)");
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
            sx1.g(oldItem, "oldItem");
            sx1.g(newItem, "newItem");
            // Identity and content both use full equality, so any field change counts as a
            // different item.
            return sx1.b(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(TransInfo oldItem, TransInfo newItem) {
            sx1.g(oldItem, "oldItem");
            sx1.g(newItem, "newItem");
            return sx1.b(oldItem, newItem);
        }
    }
}
