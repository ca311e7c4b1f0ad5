/*
 * Feeds a paged RecyclerView with AddressInfo rows, each drawn through a WalletAddressItemBinding
 * held by an AddressViewHolder. The paging library diffs successive pages with DIFF_CALLBACK.
 * onCreateViewHolder inflates one binding per row, and onBindViewHolder pushes the item at a
 * position into that binding. The CheckableItem given to the constructor is stored as viewModel
 * and checked for null when a row binds.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.api.infrastructure.db.table.AddressInfo;
import androidx.paging.PagingDataAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class AddressListAdapter extends PagingDataAdapter {
    /**
     * Two items are the same entry when their addresses are equal, so a row that keeps its address
     * but reports a difference through equals is rebound in place rather than removed and
     * reinserted. Both methods cast without checking, so the list must hold only AddressInfo.
     */
    public static final DiffUtil.ItemCallback<Object> DIFF_CALLBACK = new DiffUtil.ItemCallback<Object>() {
        @Override
        public final boolean areContentsTheSame(Object oldObject, Object newObject) {
            AddressInfo addressInfo = (AddressInfo) oldObject;
            AddressInfo addressInfo2 = (AddressInfo) newObject;
            Intrinsics.checkNotNullParameter(addressInfo, "oldItem");
            Intrinsics.checkNotNullParameter(addressInfo2, "newItem");
            return Intrinsics.areEqual(addressInfo, addressInfo2);
        }

        @Override
        public final boolean areItemsTheSame(Object oldObject, Object newObject) {
            AddressInfo addressInfo = (AddressInfo) oldObject;
            AddressInfo addressInfo2 = (AddressInfo) newObject;
            Intrinsics.checkNotNullParameter(addressInfo, "oldItem");
            Intrinsics.checkNotNullParameter(addressInfo2, "newItem");
            return Intrinsics.areEqual(addressInfo.getAddress(), addressInfo2.getAddress());
        }
    };
    public final CheckableItem viewModel;

    public AddressListAdapter(CheckableItem checkableItem) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(checkableItem, "viewModel");
        this.viewModel = checkableItem;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        AddressViewHolder addressViewHolder = (AddressViewHolder) holder;
        Intrinsics.checkNotNullParameter(addressViewHolder, "holder");
        // getItem returns null for a placeholder position whose page is not loaded yet; then
        // nothing is bound and the row keeps what it showed before.
        AddressInfo item = (AddressInfo) getItem(i);
        if (item != null) {
            CheckableItem checkableItem = this.viewModel;
            Intrinsics.checkNotNullParameter(checkableItem, "viewModel");
            Intrinsics.checkNotNullParameter(item, "addressInfo");
            addressViewHolder.binding.setPosition();
            addressViewHolder.binding.setAddressInfo(item);
            addressViewHolder.binding.setSearchText();
            // Binds now rather than on the next frame, so a recycled row never lays out with the
            // previous item's data.
            addressViewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflating with the parent's context gives each row the parent's theme.
        WalletAddressItemBinding inflate = WalletAddressItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
        return new AddressViewHolder(inflate);
    }

    public static final class AddressViewHolder extends RecyclerView.ViewHolder {
        public final WalletAddressItemBinding binding;

        public AddressViewHolder(WalletAddressItemBinding walletAddressItemBinding) {
            super(walletAddressItemBinding.getRoot());
            this.binding = walletAddressItemBinding;
        }
    }
}
