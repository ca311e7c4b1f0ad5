/*
 * Decoded RPC reply with chainId, id and a typed result; isSuccess checks only that error is null,
 * not that result is present.
 */
package com.zendetor.api.infrastructure.net.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RpcOutput<T>(
    @SerializedName("chainId") val chainId: Long,
    @SerializedName("jsonrpc") val jsonrpc: String,
    @SerializedName("id") val id: String,
    @SerializedName("result") val result: T,
    @SerializedName("error") val error: Error?
) {
    fun isSuccess() = error == null
}
