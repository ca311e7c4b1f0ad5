/*
 * RecyclerView holder that wraps the binding's root view and keeps the binding, so an adapter
 * reaches the item's views through its binding field.
 */
package com.zendetor.gui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
   public final PnItemWalletActivityEvmBinding binding;

   public BindingViewHolder(PnItemWalletActivityEvmBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.binding = binding;
   }
}
