/*
 * Switches a token's visibility for the current wallet, chain name and chain id. An existing row
 * gets its display state flipped and its timestamp renewed. A token with no row is inserted with a
 * zero balance and display state 1.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo
import com.zendetor.api.infrastructure.db.table.TokenInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.pow

suspend fun SplTokenJoinTokenInfo.toggleTokenStatus() {
    val walletToke = DBService.tokenInfoDao.getWalletTokenByAddress(
        ParticleWallet.getWalletAddress(),
        ParticleNetwork.getChainName(),
        ParticleNetwork.getChainId(),
        splToken!!.address
    )

    if (walletToke != null) {
        // Flips a shown state to its hidden one and back: 1 and 0, 2 and -1
        val newDisplayState = 1 - walletToke.displayState
        DBService.tokenInfoDao.updateState(
            ParticleWallet.getWalletAddress(),
            ParticleNetwork.getChainName(),
            ParticleNetwork.getChainId(),
            splToken!!.address,
            newDisplayState,
            System.currentTimeMillis()
        )
    } else {
        // New rows start at state 1, which the flip rule pairs with 0, so a second toggle hides
        // them.
        DBService.tokenInfoDao.insert(
            TokenInfo(
                ParticleWallet.getWalletAddress(),
                ParticleNetwork.getChainName(),
                ParticleNetwork.getChainId(),
                splToken!!.address,
                splToken!!.symbol,
                BigInteger.valueOf(0),
                splToken!!.decimals,
                1,
                System.currentTimeMillis(),
                BigDecimal.valueOf(
                    10.0.pow(splToken!!.decimals)
                )
                    .toBigInteger()
            )
        )
    }
}
