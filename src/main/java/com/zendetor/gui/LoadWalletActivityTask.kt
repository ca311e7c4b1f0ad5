/*
 * Loads EVM transactions for the current wallet address, either from the network or from the local
 * database depending on fromNetwork. It reorders them so that status 0 and 1 entries come first.
 * It then toggles the empty state and gives the list to the fragment's EVM adapter, stopping the
 * refresh spinner on both the success and failure paths.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.api.getEvm
import com.zendetor.api.infrastructure.db.table.TransInfoEvm
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.wallet.fragment.WalletActivityFragment

class LoadWalletActivityTask(
    private val fromNetwork: Boolean,
    private val fragment: WalletActivityFragment,
) {
    suspend fun run() {
        try {
            val evm = ParticleNetwork.getEvm()
            val address = ParticleWallet.getWalletAddress()
            // fromNetwork chooses between a remote fetch and the stored copy. The address and the
            // filtering below are the same for both sources.
            val trans = if (fromNetwork) evm.getTransactionsByAddress(address) else evm.getTransactionsByAddressFromDB(address)

            val list = mutableListOf<TransInfoEvm>()
            // filter keeps the original order inside each group. For example, statuses [2, 1, 3,
            // 0] become [1, 0, 2, 3].
            val successTransactions = trans.filter { it.status == 1 || it.status == 0 }
            if (successTransactions.isNotEmpty()) {
                list.addAll(successTransactions)
            }
            // This is the exact complement of the filter above, so every transaction appears in
            // the list once.
            val errorTransactions = trans.filter { it.status != 1 && it.status != 0 }
            if (errorTransactions.isNotEmpty()) {
                list.addAll(errorTransactions)
            }

            fragment.binding.run {
                if (list.isEmpty()) {
                    emptyState.container.visibility = View.VISIBLE
                    emptyState.setMessage(fragment.requireActivity().getString(R.string.pn_no_record_found))
                } else {
                    emptyState.container.visibility = View.INVISIBLE
                }
            }

            // When evmAdapter is null, the list is not shown, though the empty state has already
            // been set from it.
            fragment.evmAdapter?.run {
                transactions = list
                notifyDataSetChanged()
            }
            // The refresh spinner is stopped here on success. If any step above throws, the catch
            // block logs and stops it.
            fragment.binding.refreshLayout.finishRefresh()
        } catch (e: Exception) {
            e.printStackTrace()
            // runCatching swallows a second failure from finishRefresh, so run never throws.
            runCatching { fragment.binding.refreshLayout.finishRefresh() }
        }
    }
}
