/*
 * A JSON-RPC error object: code and message are always expected, while data may be absent.
 */
package com.zendetor.api.infrastructure.net.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RPCError(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: RPCErrorData?,
    @SerializedName("message")
    val message: String
)
