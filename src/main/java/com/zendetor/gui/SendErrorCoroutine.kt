/*
 * Waits one second, then shows a long error toast with the network and error code.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.ToastyUtil
import kotlinx.coroutines.delay

internal suspend fun sendErrorCoroutine(network: String, error: Int)
{
    delay(1000)
    ToastyUtil.showErrorLong("$network $error")
}
