/*
 * Looks up the send destination among the stored address entries for the current wallet and chain
 * type, and toggles the add-to-address-book button from the result.
 */
package com.zendetor.gui

import androidx.core.view.isInvisible
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment

class EvmSendAddressCheck(private val fragment: WalletEvmSendFragment) {
    suspend fun run() {
        val addressInfo = DBService.addressInfoDao.getAddressInfoByAddress(
            ParticleWallet.getWalletAddressWithTron(),
            ParticleNetwork.getChainInfo().chainType,
            fragment.walletViewModel.sendParams!!.toAddress!!,
        )
        // When an entry exists the button is made invisible but keeps its layout space.
        fragment.binding.addToAddressBook.isInvisible = addressInfo != null
    }
}
