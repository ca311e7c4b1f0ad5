package com.zendetor.base.model

import com.zendetor.base.data.ErrorInfo

/** A JSON-RPC reply of the AA service: the result, or the error. */
data class JsonRpcResponse<T>(
    val result: T?,
    val error: ErrorInfo?
) {
    /** No error means success, even with a null result. */
    val isSuccess: Boolean get() = error == null

    /** The error's message and code for display; empty on success. */
    val errorDetail: String get() = error?.let { "${it.message} (${it.code})" } ?: ""
}
