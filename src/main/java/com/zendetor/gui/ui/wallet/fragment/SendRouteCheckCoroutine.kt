/*
 * Suspends on a count of displayed tokens keyed by wallet address, chain name and chain id, and
 * opens token send only for a count above zero; with zero it returns without navigating.
 */
package com.zendetor.gui.ui.wallet.fragment

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.router.PNRouter
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.send.WalletSendParams
import com.zendetor.gui.utils.Constants
import java.math.BigInteger

// Opens the send screen only when the wallet has displayed tokens on the current chain
suspend fun checkSendRoute() {
    if (DBService.tokenInfoDao
            .getAllDisplayedCount(
                ParticleWallet.getWalletAddress(),
                ParticleNetwork.getChainName(),
                ParticleNetwork.getChainId()
            ) > 0
    ) {
        // The send parameters carry Constants.NATIVE, an empty string and a BigInteger zero
        // amount, and navigation() opens the route built for RouterPath.TokenSend.
        PNRouter.build(
            RouterPath.TokenSend,
            WalletSendParams(
                Constants.NATIVE,
                "",
                BigInteger.valueOf(0)
            )
        ).navigation()
    }
}
