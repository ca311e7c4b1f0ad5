/*
 * Shows EVM transaction records in a RecyclerView. Each record's status becomes its view type,
 * with a null status mapped to 3. View type 100 inflates a title row showing the chain name; any
 * other type inflates an item row whose data binding gets the record and is bound at once. Tapping
 * an item row passes its record to onItemClickListener when one is set.
 */
package com.zendetor.gui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.api.infrastructure.db.table.TransInfoEvm;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class EvmTransAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Read by index in every adapter callback; it starts empty, so getItemCount is 0 until records
    * are added.
    */
   public List<TransInfoEvm> transactions;
   public EvmTransAdapter.OnEvmTransClickListener onItemClickListener;

   public EvmTransAdapter(Context context) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      this.transactions = new ArrayList<>();
   }

   /**
    * A null listener turns the tap into a no-op instead of a crash.
    */
   public static final void handleItemClick(EvmTransAdapter adapter, TransInfoEvm transInfoEvm, View view) {
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNullParameter(transInfoEvm, "$transInfoEvm");
      EvmTransAdapter.OnEvmTransClickListener listener = adapter.onItemClickListener;
      if (listener != null) {
         listener.onItemClick(transInfoEvm);
      }

   }

   @Override
   public int getItemCount() {
      return this.transactions.size();
   }

   @Override
   public int getItemViewType(int position) {
      // The status doubles as the view type; e.g. status 100 yields a title row, while null yields
      // 3, which gets an item row.
      Integer status = this.transactions.get(position).getStatus();
      int viewType;
      if (status != null) {
         viewType = status;
      } else {
         viewType = 3;
      }

      return viewType;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      if (viewHolder instanceof WalletTitleHolder) {
         ((WalletTitleHolder)viewHolder).titleView.setText(this.transactions.get(position).getChainName());
      } else if (viewHolder instanceof BindingViewHolder) {
         final TransInfoEvm transInfoEvm = this.transactions.get(position);
         BindingViewHolder holder = (BindingViewHolder)viewHolder;
         Intrinsics.checkNotNullParameter(transInfoEvm, "tokenTrans");
         holder.binding.setTransInfo(transInfoEvm);
         // Binds immediately, so a recycled row shows the new record at once rather than the
         // previous one until the next frame.
         holder.binding.executePendingBindings();
         // The listener is replaced on every bind and captures the record at this position, so a
         // recycled row reports its current record.
         viewHolder.itemView.setOnClickListener(view -> handleItemClick(this, transInfoEvm, view));
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Only 100 selects the title layout; every other value, including the null-status default 3,
      // gets the item layout.
      if (viewType == 100) {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pn_item_wallet_activity_title, parent, false);
         Intrinsics.checkNotNullExpressionValue(view, "v");
         return new WalletTitleHolder(view);
      } else {
         PnItemWalletActivityEvmBinding binding = PnItemWalletActivityEvmBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
         Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
         return new BindingViewHolder(binding);
      }
   }

   public interface OnEvmTransClickListener {
      void onItemClick(TransInfoEvm transInfoEvm);
   }
}
