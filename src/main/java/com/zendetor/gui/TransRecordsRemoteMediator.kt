/*
 * Serves as a Paging RemoteMediator for EVM transaction rows. On refresh or append it reads the
 * local transactions for the current wallet and chain, filtered by the given address unless that
 * address is Constants.NATIVE. It calls callBack.start only when nothing is stored locally, then
 * requests the wallet's transactions from the EVM service and calls callBack.finish. Each load
 * reports the end of pagination, and prepend does nothing.
 */
package com.zendetor.gui

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import com.zendetor.api.getEvm
import com.zendetor.api.infrastructure.db.table.TransInfoEvm
import com.zendetor.api.infrastructure.db.table.TransStatus
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.data.network.FetchCallBack
import com.zendetor.gui.utils.Constants

@OptIn(ExperimentalPagingApi::class)
class TransRecordsRemoteMediator(
    private val transStatus: TransStatus,
    private val callBack: FetchCallBack,
    private val address: String,
) : RemoteMediator<Int, TransInfoEvm>() {
    companion object {
        private const val STARTING_PAGE = 0
    }
    override suspend fun initialize(): InitializeAction {
        // Only the ALL status triggers a remote refresh when paging starts; other statuses start
        // from local rows.
        return if (transStatus == TransStatus.ALL){
            InitializeAction.LAUNCH_INITIAL_REFRESH
        }else{
            InitializeAction.SKIP_INITIAL_REFRESH
        }
    }
        override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, TransInfoEvm>,
    ): MediatorResult {
        return try {
            when (loadType) {
                LoadType.REFRESH, LoadType.APPEND -> {
                    if (address == Constants.NATIVE){
                        val local =
                            DBService.getEvmTransDao().getAllEvmTrans(
                                ParticleWallet.getWalletAddress(),
                                ParticleNetwork.getChainName(),
                                ParticleNetwork.getChainId(),
                            )
                        // A screen with cached rows gets no start signal but still gets finish
                        // after the request.
                        if (local.isEmpty()){
                            callBack.start()
                        }
                    }else{
                        val local =
                            DBService.getEvmTransDao().getAllEvmTransByMint(
                                ParticleWallet.getWalletAddress(),
                                ParticleNetwork.getChainName(),
                                ParticleNetwork.getChainId(),
                                address,
                            )
                        if (local.isEmpty()){
                            callBack.start()
                        }
                    }
                    val model = getTransFromServer()
                    callBack.finish()
                    // Success(true) marks the end of pagination, so Paging requests no further
                    // append.
                    MediatorResult.Success(model)
                }
                // Prepend ends at once without touching the database or the network.
                LoadType.PREPEND -> MediatorResult.Success(true)
            }
        } catch (e: Exception) {
            // finish is also called on failure, so the listener hears it whether the request
            // succeeds or throws.
            callBack.finish()
            MediatorResult.Error(e)
        }

    }

    suspend fun getTransFromServer(): Boolean {
        // the response is not read here; the end of pagination is always reported
        ParticleNetwork.getEvm().getTransactionsByAddress(ParticleWallet.getWalletAddress())
        return true
    }
}
