package com.zendetor.gui

import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of one Solana activity row; it keeps the row binding so the adapter can set the
 * transaction without view lookups.
 */
class TransactionViewHolder(
    @JvmField val binding: WalletActivityItemBinding
) : RecyclerView.ViewHolder(binding.root)
