package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork

/** Decimals of a token on the current chain, from the local token tables. */
object TokenDecimalsService {

    /**
     * The wallet's own row for the token first, then the chain's token list; throws when neither
     * knows the token.
     */
    suspend fun getDecimals(token: String): Int {
        val chainName = ParticleNetwork.getChainName()
        val chainId = ParticleNetwork.getChainId()
        DBService.tokenInfoDao.getWalletTokenByAddress(ParticleWallet.getWalletAddress(), chainName, chainId, token)
            ?.let { return it.decimals }
        return DBService.splTokenDao.getSplToken(chainName, chainId, token)?.decimals
            ?: throw IllegalStateException("unknown token $token")
    }
}
