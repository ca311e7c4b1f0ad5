/*
 * Looks up the joined token record for one token address under the current wallet, chain name and
 * chain id. It posts the record to viewModel.records, and a null lookup leaves records unchanged.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork

class TokenInfoFetcherCoroutine(
    private val address: String,
    private val viewModel: TokenRecordsViewModel,
) {
    suspend fun fetchTokenInfo() {
        val walletAddress = ParticleWallet.getWalletAddress()
        val chainName = ParticleNetwork.getChainName()
        val chainId = ParticleNetwork.getChainId()

        DBService.getTokenInfoDao().getTokenInfoJoinByAddress(
            walletAddress,
            chainName,
            chainId,
            address
        )?.let {
            viewModel.records.value = it
        }
    }
}
