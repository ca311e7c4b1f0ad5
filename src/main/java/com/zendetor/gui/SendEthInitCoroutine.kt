/*
 * Polls gas data for sending to inputAddress until the coroutine is cancelled. Each round stores
 * the rate, gas limit and suggested fees on the view model and publishes them together as one
 * SendInitData.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult
import com.zendetor.gui.utils.ToastyUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

suspend fun sendEthInitCoroutine(
    ViewModel: EvmSendViewModel,
    inputAddress: String
) {
    try {
        for (i in 0 until Int.MAX_VALUE) {
            ViewModel.gasRate = ViewModel.getRate()
            ViewModel.retryCount =
                ViewModel.getSendEthGasLimit(inputAddress)
            ViewModel.gasResult = EvmGasLogic.getSuggestedGasFees()
            ViewModel.gasEstimateData.value = SendInitData(
                ViewModel.gasRate,
                ViewModel.retryCount,
                ViewModel.gasResult!!
            )
            // delay reads defaultGasLimit as milliseconds between rounds.
            delay(ViewModel.defaultGasLimit)
        }
    } catch (e: CancellationException) {
        // cancellation ends the loop without an error toast
    } catch (e: java.lang.Exception) {
        ToastyUtil.showError(e.message.toString())
        e.printStackTrace()
    }
}
