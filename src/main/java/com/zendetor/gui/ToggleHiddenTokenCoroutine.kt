/*
 * Toggles a token's hidden display state for the current wallet, chain and chain id, finding the
 * row by the token's contract address.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork

suspend fun toggleStatusHidden(token: SplTokenJoinTokenInfo) {
    val dao = DBService.getTokenInfoDao()
    val publicAddr =  ParticleWallet.walletAddress
    val chain = ParticleNetwork.getChainName()
    val chainId = ParticleNetwork.getChainId()
    val contractAddr = token.splToken!!.address
    val item = dao.getWalletTokenByAddress(publicAddr, chain, chainId, contractAddr)
    if (item != null) {
        // flip between display states -2 and -3
        val newStatus = if (item.displayState == -2) {
            -3
        } else {
            -2
        }
        // The current time is stored along with the new state.
        val now = System.currentTimeMillis()
        DBService.getTokenInfoDao().updateState(
            ParticleWallet.walletAddress,
            ParticleNetwork.getChainName(),
            ParticleNetwork.getChainId(),
            token.splToken!!.address,
            newStatus,
            now
        )
    }
}
