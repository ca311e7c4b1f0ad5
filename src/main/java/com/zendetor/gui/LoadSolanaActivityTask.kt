/*
 * Fetches Solana transactions for the current wallet address and puts them into the fragment's
 * Solana adapter. It then shows or hides the empty state. Any exception is printed and dropped.
 * The finally block stops the pull-to-refresh spinner on every path.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.api.getSolana
import com.zendetor.api.infrastructure.db.table.TransInfo
import com.zendetor.api.infrastructure.net.data.TransOptBody
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.wallet.fragment.WalletActivityFragment

class LoadSolanaActivityTask(
    private val fragment: WalletActivityFragment
) {
    suspend fun run() {
        try {
            val trans = ParticleNetwork.getSolana().getTransactionsByAddress(
                ParticleWallet.getWalletAddress(),
                TransOptBody(1000)
            )
            // The results are copied into a new mutable list, so the adapter is handed this list
            // and not the object returned by the service.
            val list = mutableListOf<TransInfo>()
            if (trans.isNotEmpty()) {
                list.addAll(trans)
            }

            // If solAdapter is null, the list is dropped, but the empty state below is still
            // updated from it.
            fragment.solAdapter?.run {
                transactions = list
                notifyDataSetChanged()
            }

            fragment.binding.run {
                if (list.isEmpty()) {
                    emptyState.container.visibility = View.VISIBLE
                    emptyState.setMessage(fragment.requireActivity().getString(R.string.pn_no_nft_record))
                } else {
                    // INVISIBLE hides the empty state but keeps its layout space.
                    emptyState.container.visibility = View.INVISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // failures while ending the refresh are ignored
            try {
                fragment.binding.refreshLayout.finishRefresh()
            } catch (e: Exception) {
            }
        }
    }
}
