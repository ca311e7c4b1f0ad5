/*
 * Holds one JSON-RPC call; jsonrpc defaults to "2.0" and params to null.
 */
package com.zendetor.api.infrastructure.net.data

import androidx.annotation.Keep

@Keep
data class ReqBody(
    val chainId: Long,
    val id: String,
    val jsonrpc: String = "2.0",
    val method: String,
    val params: List<Any?>? = null
)
