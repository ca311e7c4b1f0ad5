/*
 * Tells the caller whether a route was started or interrupted.
 */
package com.zendetor.gui.router

import androidx.annotation.Keep

@Keep
interface NavigationCallback {
    fun onArrival(metadata: RouterMeta)
    fun onInterrupt(metadata: RouterMeta, error: Throwable)
}
