/*
 * Feeds a RecyclerView from the transactions list and mixes two kinds of row: title rows that show
 * a chain name, and transaction rows bound through a data-binding item. getItemViewType picks the
 * kind from each entry's status, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder fills it and routes clicks to itemClickListener. Nothing in this class calls a
 * notify method, so changes to transactions appear only after the caller notifies the adapter.
 */
package com.zendetor.gui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.api.infrastructure.db.table.TransInfo;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May stay null, and clicks are then dropped.
     */
    public ItemClickListener itemClickListener;
    /**
     * Shared by all three callbacks, which index straight into it by position.
     */
    public List<TransInfo> transactions = new ArrayList<>();

    public TransactionAdapter(Context context) {
        super();
        // The context is null-checked but not kept.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public static final void notifyItemClicked(TransactionAdapter adapter, TransInfo transInfo, View view) {
        Intrinsics.checkNotNullParameter((Object) adapter, "this$0");
        Intrinsics.checkNotNullParameter((Object) transInfo, "$transInfo");
        ItemClickListener itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(transInfo);
        }
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public final int getItemCount() {
        return this.transactions.size();
    }

    // Entries with status "100" are shown as section titles
    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public final int getItemViewType(int i) {
        String status = this.transactions.get(i).getStatus();
        // areEqual accepts a null status. For example, status "100" gives view type 100, while
        // null or "0" gives 0.
        return Intrinsics.areEqual((Object) status, (Object) "100") ? 100 : 0;
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter((Object) viewHolder, "viewHolder");
        // A holder of neither class is left untouched.
        if (viewHolder instanceof WalletTitleViewHolder) {
            ((WalletTitleViewHolder) viewHolder).tvWalletTitle.setText(this.transactions.get(i).getChainName());
        } else if (viewHolder instanceof TransactionViewHolder) {
            TransInfo transInfo = this.transactions.get(i);
            TransactionViewHolder transactionViewHolder = (TransactionViewHolder) viewHolder;
            transactionViewHolder.getClass();
            Intrinsics.checkNotNullParameter((Object) transInfo, "tokenTrans");
            transactionViewHolder.binding.setTransInfo(transInfo);
            transactionViewHolder.binding.executePendingBindings();
            // The listener is replaced on every bind, so a recycled row reports the item it was
            // bound to last.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    notifyItemClicked(TransactionAdapter.this, transInfo, v);
                }
            });
        }
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter((Object) viewGroup, "parent");
        // Type 100 gets the title layout, and every other value gets a transaction item.
        if (i == 100) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pn_item_wallet_activity_title, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "v");
            return new WalletTitleViewHolder(inflate);
        }
        WalletActivityItemBinding inflate2 = WalletActivityItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(layoutInflater, parent, false)");
        return new TransactionViewHolder(inflate2);
    }

    public interface ItemClickListener {
        void onItemClick(TransInfo transInfo);
    }
}
