/*
 * Writes the chosen chain's name and id into the current wallet record and saves it through
 * WalletUtils. It throws if no wallet is set.
 */
package com.zendetor.gui.ui.swap

import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.utils.WalletUtils
import network.particle.chains.ChainInfo

suspend fun SwapActivity.switchChainCoroutine(chainInfo: ChainInfo) {
    val walletInfo = ParticleWallet.wallet!!

    walletInfo.chainName = chainInfo.name
    walletInfo.chainId = chainInfo.id
    WalletUtils.setWalletChain(walletInfo)
}
