package com.zendetor.base.model

import com.zendetor.api.infrastructure.net.data.RPCError

/** A JSON-RPC reply of the AA service: the result, or the project's RPCError. */
data class JsonRpcResponse<T>(
    val result: T?,
    val error: RPCError?
) {
    /** No error means success, even with a null result. */
    val isSuccess: Boolean get() = error == null

    /** The error's message and code for display; empty on success. */
    val errorDetail: String get() = error?.let { "${it.message} (${it.code})" } ?: ""
}
