/*
 * Switches the current wallet to the given chain by rewriting its chain name and id, handing it to
 * the fragment and ParticleWallet, then posting a ChainChangeEvent.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.gui.data.event.ChainChangeEvent
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment
import org.greenrobot.eventbus.EventBus
import network.particle.chains.ChainInfo

class ChangeWalletCoroutine(
    private val chainInfo: ChainInfo,
    private val fragment: WalletMainFragment
) {
    suspend fun execute() {
        val wallet: WalletInfo = ParticleWallet.getWallet()!!
        wallet.chainName = chainInfo.name
        wallet.chainId = chainInfo.id
        fragment.walletInfo = wallet
        ParticleWallet.setWallet(wallet)
        // Posted last, so subscribers see the already updated wallet.
        EventBus.getDefault().post(ChainChangeEvent(chainInfo))

    }


}
