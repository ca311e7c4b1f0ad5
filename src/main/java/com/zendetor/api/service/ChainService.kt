package com.zendetor.api.service

import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.service.data.TokenNFTResult
import network.particle.chains.ChainInfo
import okhttp3.ResponseBody

/**
 * What the EVM and the Solana service both offer.
 */
interface ChainService {
    /**
     * Refreshes the stored tokens and NFTs of the address from the server, then returns them.
     */
    suspend fun getTokensAndNFTs(address: String): TokenNFTResult

    /**
     * The stored tokens and NFTs of the address, without a network call.
     */
    suspend fun getTokensAndNFTsFromDB(address: String): TokenNFTResult

    /**
     * The chain's token list, fetched and stored; the stored list when the fetch fails.
     */
    suspend fun getTokenList(chainInfo: ChainInfo?): List<SplToken>

    /**
     * Sends a raw JSON-RPC call and returns the unparsed response.
     */
    suspend fun rpc(method: String, params: List<Any?>?): ResponseBody
}
