/*
 * Acts as a Paging RemoteMediator that, on refresh only, syncs token and NFT data for the current
 * wallet and chain. It reports progress through two single-event LiveData values. Every successful
 * load ends pagination, so no further pages are requested.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult

@OptIn(ExperimentalPagingApi::class)
class TokenPagerFlowFactory(
    private val eventStart: SingleEventLiveData<String>,
    private val eventFinish: SingleEventLiveData<String>,
) : RemoteMediator<Int, TokenInfoJoinSplTokenRates>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, TokenInfoJoinSplTokenRates>
    ): MediatorResult {
        try {
            // Prepend and append loads do no work and end pagination at once; only REFRESH goes
            // on.
            when (loadType) {
                LoadType.REFRESH -> {}
                else -> return MediatorResult.Success(endOfPaginationReached = true)
            }
            if (DBService
                    .getTokenInfoDao()
                    .getAllDisplayedCount(
                        ParticleWallet.walletAddress,
                        ParticleNetwork.chainName,
                        ParticleNetwork.chainId
                    ) <= 0
            ) {
                eventStart.value = "start"
            }
            // Sync failures are printed and swallowed, so eventFinish still fires and the load
            // still reports success.
            try {
                TokenSyncer.init(null)
                TokenNftListLogic.updateTokenNFTInfo(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            eventFinish.value = "finish"
            return MediatorResult.Success(endOfPaginationReached = true)
        } catch (e: Exception) {
            // Only the count query or the LiveData writes lead here; the error goes back to Paging
            // and eventFinish is not sent.
            e.printStackTrace()
            return MediatorResult.Error(e)
        }
    }

}
