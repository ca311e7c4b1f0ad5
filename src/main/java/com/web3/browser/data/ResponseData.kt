package com.web3.browser.data

import androidx.annotation.Keep

/** The reply to a [RequestData], under the same id. */
@Keep
data class ResponseData(
    val id: Long,
    val payload: ResponsePayload? = null,
)

/** Either a result or an error, as a JSON-RPC response carries them. */
@Keep
data class ResponsePayload(
    val result: Any? = null,
    val error: RpcError? = null,
)

/** A JSON-RPC error, e.g. 4001 when the user rejects the request. */
@Keep
data class RpcError(
    val code: Int,
    val message: String?,
)
