package com.zendetor.gui

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.logic.RatesLogic

/**
 * Mediator for the token choice list: on refresh it stores fresh fiat rates for the displayed
 * tokens of the current wallet and chain, so the rows show current values; appends and prepends
 * never fetch.
 */
@OptIn(ExperimentalPagingApi::class)
class TokenRateRemoteMediator : RemoteMediator<Int, TokenInfoJoinSplTokenRates>() {

    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, TokenInfoJoinSplTokenRates>
    ): MediatorResult {
        if (loadType != LoadType.REFRESH) {
            return MediatorResult.Success(endOfPaginationReached = true)
        }
        return try {
            RatesLogic.updateRates(ParticleWallet.walletAddress)
            MediatorResult.Success(endOfPaginationReached = true)
        } catch (e: Exception) {
            e.printStackTrace()
            MediatorResult.Error(e)
        }
    }
}
