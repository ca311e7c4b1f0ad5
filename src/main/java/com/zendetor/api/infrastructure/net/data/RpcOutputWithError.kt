/*
 * Like RpcOutput, but the caller picks the error type through the Error type parameter, and result
 * may be null.
 */
package com.zendetor.api.infrastructure.net.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RpcOutputWithError<T, Error>(
    @SerializedName("chainId") val chainId: Long,
    @SerializedName("jsonrpc") val jsonrpc: String,
    @SerializedName("id") val id: String,
    @SerializedName("result") val result: T?,
    @SerializedName("error") val error: Error?
)
