package com.zendetor.api.service

import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.net.data.resp.SplTokenList
import com.zendetor.base.ParticleNetwork
import network.particle.chains.ChainInfo

object SplTokenService {
    /**
     * Stores every token of a fetched token list as a spl_token row of the given chain, or of the
     * current chain when chainInfo is null.
     */
    suspend fun insertSplToken(list: SplTokenList, chainInfo: ChainInfo?) {
        val chainName = chainInfo?.name?.lowercase() ?: ParticleNetwork.chainName
        val chainId = chainInfo?.id ?: ParticleNetwork.chainId
        val splTokens = list.tokens.map {
            SplToken(chainName, chainId, it.address, it.symbol, it.decimals, it.name, it.logoURI)
        }
        DBService.splTokenDao.insertAll(splTokens)
    }
}
