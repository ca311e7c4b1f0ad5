/*
 * Outcome of one interceptor: ContinueResult hands its possibly replaced metadata to the next
 * step, while InterruptResult stops navigation with the given error.
 */
package com.zendetor.gui.router

import androidx.annotation.Keep

@Keep
sealed class InterceptorResult {
    data class ContinueResult(val metadata: RouterMeta) : InterceptorResult() {
        override fun toString(): String = "Continue(metadata=$metadata)"
    }

    data class InterruptResult(val error: Throwable) : InterceptorResult() {
        override fun toString(): String = "Interrupt(error=$error)"
    }
}
