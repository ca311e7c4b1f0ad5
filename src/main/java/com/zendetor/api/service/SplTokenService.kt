package com.zendetor.api.service

import androidx.room.withTransaction
import com.zendetor.api.infrastructure.db.DBMananger
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.db.table.SplTokenSource
import com.zendetor.api.infrastructure.net.data.resp.SplTokenList
import com.zendetor.api.logic.TokenNFTListLogic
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

    /**
     * Replaces the token list of chainName (all its spl_token rows) with list. The native coin's entry,
     * which TokenNFTListLogic.initNative adds, is no part of the list, nor are the held tokens that
     * the list does not know (stored as suspicious): they are put back in the same transaction, so
     * no screen finds them gone, and a suspicious token that the list now holds takes its list entry.
     * They are read in that transaction too, so an entry that a sync running beside it adds is not lost.
     */
    suspend fun replaceTokenList(chainName: String, chainId: Long, list: SplTokenList, chainInfo: ChainInfo?) {
        DBMananger.database.withTransaction {
            val native = DBService.splTokenDao.getSplToken(chainName, chainId, TokenNFTListLogic.NATIVE)
            val suspicious = DBService.splTokenDao.getTokenList(chainName, chainId).filter { it.source == SplTokenSource.SUSPICIOUS.index }
            DBService.splTokenDao.deleteByChainName(chainName)
            DBService.splTokenDao.insertAll(suspicious)
            insertSplToken(list, chainInfo)
            native?.let { DBService.splTokenDao.insert(it) }
        }
    }
}
