/*
 * Polls gas data for a token send until cancelled: each round fetches the rate, the gas limit
 * (kept in retryCount) and the suggested fees, publishes them together as one SendInitData, then
 * waits defaultGasLimit milliseconds.
 */
package com.zendetor.gui

import com.blankj.utilcode.util.LogUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

class GetSendTokenInitDataRoutine(
    private val initialViewModel: EvmSendViewModel,
    private val address: String,
    private val symbol: String,
    private val recipient: String,
) {
    suspend fun run() {
        try {
            // The loop only stops through cancellation or a thrown exception.
            repeat(Int.MAX_VALUE) {
                LogUtils.i("getSendTokenInitData")
                initialViewModel.gasRate = initialViewModel.getRate()
                initialViewModel.retryCount = initialViewModel.getSendTokenGasLimit(address, symbol, recipient)
                initialViewModel.gasResult = EvmGasLogic.getSuggestedGasFees()
                
                initialViewModel.gasEstimateData.value = SendInitData(
                    initialViewModel.gasRate,
                    initialViewModel.retryCount,
                    initialViewModel.gasResult!!
                )
                
                delay(initialViewModel.defaultGasLimit)
            }
        } catch (e: CancellationException) {
            // cancellation ends the polling silently
        } catch (e: Exception) {
            // Any other failure, including a null gasResult at the !!, ends polling for good once
            // its trace is printed.
            e.printStackTrace()
        }
    }
}
