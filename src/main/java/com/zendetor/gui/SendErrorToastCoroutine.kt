/*
 * Waits one second, then shows a long error toast of the message followed by the code.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.ToastyUtil
import kotlinx.coroutines.delay

class SendErrorToastCoroutine(private val message: String, private val code: Int) {
    suspend fun showAfterDelay() {
        delay(1000)
        ToastyUtil.showErrorLong("$message $code")
    }
}
