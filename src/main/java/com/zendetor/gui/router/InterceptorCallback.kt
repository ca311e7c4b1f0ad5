/*
 * Callback pair for resuming routing with metadata or aborting with an error.
 */
package com.zendetor.gui.router

import androidx.annotation.Keep

@Keep
interface InterceptorCallback {
    fun onContinue(metadata: RouterMeta)
    fun onInterrupt(error: Throwable)
}
