package com.zendetor.api.infrastructure.net.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ph4

@Keep
data class RpcOutput<T>(
    @ph4("chainId") val chainId: Long,
    @ph4("jsonrpc") val jsonrpc: String,
    @ph4("id") val id: String,
    @ph4("result") val result: T,
    @ph4("error") val error: Error?
) {
    /**
     * Success depends only on error being absent; a null result with no error still counts as
     * success.
     */
    fun isSuccess() = error == null
}
