/*
 * Keeps polling gas data for an NFT send until its coroutine ends, and publishes the rate, the
 * limit from getSendNftGasLimit and the suggested fees to gasEstimateData on each round.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.ToastyUtil
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

suspend fun EvmSendViewModel.sendNftInitData(
    isErc721: Boolean,
    chain: String,
    contractAddr: String,
    toAddr: String
) {
    try {
        // The loop only ends by exception: cancellation is swallowed silently, and any other
        // error, such as a null gasResult, is toasted.
        repeat(Int.MAX_VALUE) {
            gasRate = getRate()
            retryCount = getSendNftGasLimit(isErc721, chain, contractAddr, toAddr)
            gasResult = EvmGasLogic.getSuggestedGasFees()

            gasEstimateData.value =
                SendInitData(gasRate, retryCount, gasResult!!)

            delay(defaultGasLimit)
        }
    } catch (_: CancellationException) {
        // coroutine was cancelled
    } catch (e: Exception) {
        ToastyUtil.showError(e.message.toString())
        e.printStackTrace()
    }
}
