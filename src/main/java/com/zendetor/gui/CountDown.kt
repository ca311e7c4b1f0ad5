/*
 * Ticks the view model's countDown down after each minGasLimit-millisecond delay, wrapping from -1
 * back to 10, and publishes each value to gasLimitData.
 */
package com.zendetor.gui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CountDown(private val viewModel: EvmSendViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val maxRepeat = Int.MAX_VALUE
        var i = 0
        while (i < maxRepeat) {
            viewModel.countDown--
            delay(viewModel.minGasLimit)
            if (viewModel.countDown < 0) viewModel.countDown = 10
            viewModel.gasLimitData.value = viewModel.countDown
            i++
        }
    }
}
