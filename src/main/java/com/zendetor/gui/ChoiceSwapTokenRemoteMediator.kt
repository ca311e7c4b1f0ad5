/*
 * Supplies swap-token choice paging from the local database and fills that database from the
 * network only when it holds nothing to show. A refresh runs on launch. It counts stored displayed
 * tokens for the wallet and chain, and only when the count is zero does it sync tokens and then
 * token/NFT info. Every successful path reports the end of pagination, so no further remote loads
 * are requested.
 */
package com.zendetor.gui

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfoRate
import com.zendetor.api.service.DBService
import network.particle.chains.ChainInfo

@OptIn(ExperimentalPagingApi::class)
internal class ChoiceSwapTokenRemoteMediator(
    private val chainInfo: ChainInfo
) : RemoteMediator<Int, SplTokenJoinTokenInfoRate>() {

    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, SplTokenJoinTokenInfoRate>
    ): MediatorResult {
        return try {
            // Appends and prepends never fetch anything; only refreshes can fill the tables.
            if (loadType != LoadType.REFRESH) {
                return MediatorResult.Success(endOfPaginationReached = true)
            }

            val count = DBService.tokenInfoDao.getAllDisplayedCount(
                ParticleWallet.getWalletAddress(),
                chainInfo.name.lowercase(),
                chainInfo.id
            )

            // Any stored displayed token skips the sync, e.g. a count of 3 returns at once without
            // network calls.
            if (count > 0) {
                return MediatorResult.Success(endOfPaginationReached = true)
            }

            // If the sync fails, the token/NFT update is skipped and the mediator still reports
            // success, leaving the tables as they were.
            try {
                TokenSyncer.init(chainInfo)
            } catch (err: Exception) {
                err.printStackTrace()
                return MediatorResult.Success(endOfPaginationReached = true)
            }
            // A failed token/NFT update is ignored because the token sync above has already run.
            try {
                TokenNftListLogic.updateTokenNFTInfo(chainInfo = chainInfo)
            } catch (err: Exception) {
                err.printStackTrace()
            }

            MediatorResult.Success(endOfPaginationReached = true)
        } catch (err: Exception) {
            err.printStackTrace()
            MediatorResult.Error(err)
        }
    }
}
