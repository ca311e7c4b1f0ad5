/*
 * Updates the EVM send fragment for a typed address. run first shows the add-to-address-book view
 * only when the address book has no entry for it under the current wallet and chain type. It then
 * looks up DID entries for the address on the current chain id and, on success, lists them in the
 * fragment's recent adapter.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.api.getEvm
import com.zendetor.api.infrastructure.db.table.AddressInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

class EvmDidCheckJob(
    private val address: String,
    private val fragment: WalletEvmSendFragment,
) {
    suspend fun run() {
        val isInAddressBook = DBService.getAddressInfoDao().getAddressInfoByAddress(
            ParticleWallet.getWalletAddressWithTron(),
            ParticleNetwork.getChainInfo().chainType,
            address
        )
        if (isInAddressBook == null) {
            fragment.binding.addToAddressBook.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the view's layout space, so nearby views do not shift.
            fragment.binding.addToAddressBook.visibility = View.INVISIBLE
        }

        // Only the DID lookup is guarded; errors from the address-book query reach the caller.
        try {
            val output = ParticleNetwork.getEvm().run {
                particleDidGetDID(address, ParticleNetwork.getChainInfo().id)
            }
            if (output.isSuccess()) {
                TransitionManager.beginDelayedTransition(fragment.binding.root as android.view.ViewGroup, AutoTransition())
                fragment.recentAdapter.setList(arrayListOf<String>().run {
                    addAll(output.result)
                    this
                })
                fragment.binding.recyclerView.adapter = fragment.recentAdapter
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
