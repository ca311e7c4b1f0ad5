package com.zendetor.base.data

/** Gets the outcome of a call to a service: its output, or the error. */
interface WebServiceCallback<T> {
    fun success(output: T)
    fun failure(errMsg: ErrorInfo)
}
