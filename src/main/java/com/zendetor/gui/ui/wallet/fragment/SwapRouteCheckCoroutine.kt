/*
 * Opens the swap screen through the router only when the current wallet, chain name and chain id
 * have at least one displayed token row.
 */
package com.zendetor.gui.ui.wallet.fragment

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.router.PNRouter

suspend fun checkSwapRoute() {
    if (DBService.tokenInfoDao
            .getAllDisplayedCount(
                ParticleWallet.getWalletAddress(),
                ParticleNetwork.getChainName(),
                ParticleNetwork.getChainId()
            ) > 0
    ) {
        PNRouter.navigatorSwap()
    }
}
