package com.zendetor.gui

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import com.zendetor.api.infrastructure.db.table.TransInfo
import com.zendetor.api.infrastructure.db.table.TransStatus
import com.zendetor.api.infrastructure.net.data.TransOptBody
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.Constants

/**
 * Paging mediator for the Solana transaction list of the current wallet, for all transactions or
 * one token. It stores the server history in the local table that the paging source reads, and
 * tells the screen through refreshDone and loadMoreDone when a refresh or a load-more has ended.
 */
@OptIn(ExperimentalPagingApi::class)
class TransRemoteMediator(
    private val transStatus: TransStatus,
    private val refreshDone: SingleEventLiveData<String>,
    private val loadMoreDone: SingleEventLiveData<String>,
    private val tokenAddress: String,
) : RemoteMediator<Int, TransInfo>() {

    /**
     * Only the ALL filter refreshes from the network when paging starts; the other filters page
     * over the rows already stored.
     */
    override suspend fun initialize(): InitializeAction {
        return if (transStatus == TransStatus.ALL) {
            InitializeAction.LAUNCH_INITIAL_REFRESH
        } else {
            InitializeAction.SKIP_INITIAL_REFRESH
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, TransInfo>,
    ): MediatorResult {
        return try {
            when (loadType) {
                LoadType.REFRESH -> {
                    fetchTransactions()
                    refreshDone.value = "refresh"
                    MediatorResult.Success(true)
                }
                LoadType.APPEND -> {
                    fetchTransactions()
                    loadMoreDone.value = "append"
                    MediatorResult.Success(true)
                }
                // Nothing ever loads before the first page.
                LoadType.PREPEND -> MediatorResult.Success(true)
            }
        } catch (e: Exception) {
            // Both indicators are ended on failure, so none is left running.
            refreshDone.value = "refresh"
            loadMoreDone.value = "append"
            MediatorResult.Error(e)
        }
    }

    /** The native marker fetches the whole history; any other address fetches that token's. */
    private suspend fun fetchTransactions() {
        if (tokenAddress == Constants.NATIVE) {
            ParticleNetwork.solana.getTransactionsByAddress(ParticleWallet.walletAddress, TransOptBody())
        } else {
            ParticleNetwork.solana.getTokenTransactionsByAddress(
                ParticleWallet.walletAddress, tokenAddress, TransOptBody()
            )
        }
    }
}
