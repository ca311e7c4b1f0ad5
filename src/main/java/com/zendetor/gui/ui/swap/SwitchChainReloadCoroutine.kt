/*
 * Applies the current wallet if one exists, reloads swap data, rebuilds swap mode, then hides the
 * loading dialog.
 */
package com.zendetor.gui.ui.swap

import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog

suspend fun switchChainCoroutine(activity: SwapActivity) {
    WalletUtils.getCurrentWallet()?.let {
        ParticleWallet.setWalletInfo(it)
    }
    activity.loadSwapData()
    activity.initSwapMode()
    LoadingDialog.hide()
}
