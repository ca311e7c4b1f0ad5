/*
 * Creates the Failure and Progress wrappers that HttpResult stores and routes a result to exactly
 * one of three handlers; the published builders stay callable from inline code.
 */
package com.zendetor.api.infrastructure.net.download

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

@PublishedApi
internal fun createFailure(exception: Throwable): HttpResult.Failure = HttpResult.Failure(exception)

@PublishedApi
internal fun createLoading(currentLength: Long, length: Long, process: Float): HttpResult.Progress = HttpResult.Progress(currentLength, length, process)

/**
 * Passes this result to the handler matching its state: failure, loading progress or success.
 */
@OptIn(ExperimentalContracts::class)
inline fun <R, T> HttpResult<T>.fold(
    onSuccess: (value: T) -> R,
    onLoading: (process: HttpResult.Progress) -> R,
    onFailure: (exception: Throwable?) -> R
): R {
    // The contract lets callers assign captured variables inside onSuccess or onFailure, since
    // each runs at most once here.
    contract {
        callsInPlace(onSuccess, InvocationKind.AT_MOST_ONCE)
        callsInPlace(onFailure, InvocationKind.AT_MOST_ONCE)
    }
    // Failure is tested before loading, and whatever remains is cast to T without a check, so
    // success means only that the value is neither wrapper.
    return when {
        isFailure -> onFailure(exceptionOrNull())
        isLoading -> onLoading(value as HttpResult.Progress)
        else -> onSuccess(value as T)
    }
}
