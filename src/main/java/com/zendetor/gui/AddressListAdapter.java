package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.api.infrastructure.db.table.AddressInfo;
import com.walletconnect.ie3;
import com.walletconnect.sx1;

/**
 * Paged list of saved addresses. Rows are matched by address, and a row is redrawn when the whole
 * AddressInfo differs.
 */
public final class AddressListAdapter extends ie3 {
    public static final DiffUtil.ItemCallback<Object> DIFF_CALLBACK = new DiffUtil.ItemCallback<Object>() {
        @Override
        public final boolean areContentsTheSame(Object oldObject, Object newObject) {
            AddressInfo addressInfo = (AddressInfo) oldObject;
            AddressInfo addressInfo2 = (AddressInfo) newObject;
            sx1.g(addressInfo, "oldItem");
            sx1.g(addressInfo2, "newItem");
            // Whole-object equality decides whether a row that was already matched by address
            // needs a redraw.
            return sx1.b(addressInfo, addressInfo2);
        }

        @Override
        public final boolean areItemsTheSame(Object oldObject, Object newObject) {
            AddressInfo addressInfo = (AddressInfo) oldObject;
            AddressInfo addressInfo2 = (AddressInfo) newObject;
            sx1.g(addressInfo, "oldItem");
            sx1.g(addressInfo2, "newItem");
            // Identity is the address alone, so an entry that changes only its name is animated as
            // an update, not as a remove and add.
            return sx1.b(addressInfo.getAddress(), addressInfo2.getAddress());
        }
    };
    public final CheckableItem viewModel;

    public AddressListAdapter(CheckableItem checkableItem) {
        super(DIFF_CALLBACK, null, null, 6, null);
        sx1.g(checkableItem, "viewModel");
        this.viewModel = checkableItem;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        AddressViewHolder addressViewHolder = (AddressViewHolder) holder;
        sx1.g(addressViewHolder, "holder");
        AddressInfo item = (AddressInfo) getItem(i);
        // Paged adapters can return null for placeholder rows; those rows are left unbound.
        if (item != null) {
            CheckableItem checkableItem = this.viewModel;
            sx1.g(checkableItem, "viewModel");
            sx1.g(item, "addressInfo");
            // Sets the new item and then runs executePendingBindings, so the row shows the new
            // address in this pass rather than on a later frame.
            addressViewHolder.binding.rebind();
            addressViewHolder.binding.setAddressInfo(item);
            addressViewHolder.binding.refresh();
            addressViewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        sx1.g(viewGroup, "parent");
        sx1.g(viewGroup, "parent");
        // Not attached to the parent; the RecyclerView adds the view itself.
        WalletAddressItemBinding inflate = WalletAddressItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        sx1.f(inflate, "inflate(layoutInflater, parent, false)");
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
