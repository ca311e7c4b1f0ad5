/*
 * Applies the current wallet to ParticleWallet if there is one, then rebuilds the activity's swap
 * mode.
 */
package com.zendetor.gui.ui.swap

import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.utils.WalletUtils

suspend fun switchChainRefreshCoroutine(activity: SwapActivity) {
    WalletUtils.getCurrentWallet()?.let {
        ParticleWallet.setWalletInfo(it)
    }
    activity.initSwapMode()
}
