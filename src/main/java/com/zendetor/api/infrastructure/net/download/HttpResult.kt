/*
 * Holds one download event as a single untyped value: a Failure wrapping the thrown exception, a
 * Progress with byte counts and a fraction, or the finished result itself. The companion builders
 * create each kind, and the state checks test the stored value's class.
 */
package com.zendetor.api.infrastructure.net.download

class HttpResult<out T> internal constructor(@PublishedApi internal val value: Any?) {
    
    data class Failure(val exception: Throwable)

    data class Progress(val currentLength: Long , val length: Long, val process: Float)

    companion object {

        @PublishedApi
        internal fun <T> failure(exception: Throwable) = HttpResult<T>(createFailure(exception))

        @PublishedApi
        internal fun <T> progress(currentLength: Long , length: Long, process: Float) = HttpResult<T>(createLoading(currentLength, length, process))

        @PublishedApi
        internal fun <T> success(value: T): HttpResult<T> = HttpResult(value)
    }

    /**
     * Success is decided by exclusion, so any value that is neither wrapper, null included, counts
     * as success.
     */
    val isSuccess get() = value !is Failure && value  !is Progress
    val isFailure get() = value is Failure
    val isLoading get() = value is Progress

    fun exceptionOrNull(): Throwable? =
        when (value) {
            is Failure -> value.exception
            else -> null
        }

}
