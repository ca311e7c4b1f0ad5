/*
 * Backs the paged NFT list without fetching remote pages itself: a refresh calls
 * TokenNftListLogic.updateTokenNFTInfo(null), and every load reports the end of pagination.
 */
package com.zendetor.gui

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import com.zendetor.api.infrastructure.db.table.NftInfo

@OptIn(ExperimentalPagingApi::class)
class WalletNftRemoteMediator constructor() : RemoteMediator<Int, NftInfo>() {

    /**
     * The first load shows what is already stored and does not refresh.
     */
    override suspend fun initialize(): InitializeAction {
        return InitializeAction.SKIP_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType, state: PagingState<Int, NftInfo>
    ): MediatorResult {
        return try {
            if (loadType == LoadType.REFRESH) {
                TokenNftListLogic.updateTokenNFTInfo(null)
            }
            // Every load type reaches this line; PREPEND and APPEND do nothing.
            // endOfPaginationReached = true stops Paging from asking for more at that end.
            MediatorResult.Success(true)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }

}
