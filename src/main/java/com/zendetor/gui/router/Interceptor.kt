package com.zendetor.gui.router

import androidx.annotation.Keep

/**
 * Contract for a routing step; PNRouter runs its interceptors in descending priority order.
 */
@Keep
interface Interceptor {
    // higher values run first
    fun priority(): Int
    //logic
    fun process(metadata: RouterMeta): InterceptorResult
}
