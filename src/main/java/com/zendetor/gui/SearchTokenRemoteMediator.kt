package com.zendetor.gui

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo
import com.zendetor.base.ParticleNetwork

/**
 * Mediator for the token search list: on refresh it brings the current chain's token list into the
 * local table that the search reads by name; appends and prepends never fetch.
 */
@OptIn(ExperimentalPagingApi::class)
class SearchTokenRemoteMediator(
    private val name: String
) : RemoteMediator<Int, SplTokenJoinTokenInfo>() {

    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, SplTokenJoinTokenInfo>
    ): MediatorResult {
        if (loadType != LoadType.REFRESH) {
            return MediatorResult.Success(endOfPaginationReached = true)
        }
        // A failed sync is reported by init as false; the search then shows what is stored.
        TokenSyncer.init(ParticleNetwork.getChainInfo())
        return MediatorResult.Success(endOfPaginationReached = true)
    }
}
