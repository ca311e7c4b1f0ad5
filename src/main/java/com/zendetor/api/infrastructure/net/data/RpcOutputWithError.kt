package com.zendetor.api.infrastructure.net.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ph4

/**
 * Error is a type parameter here, shadowing the Error class that RpcOutput uses, so callers pick
 * the error shape.
 */
@Keep
data class RpcOutputWithError<T, Error>(
    @ph4("chainId") val chainId: Long,
    @ph4("jsonrpc") val jsonrpc: String,
    @ph4("id") val id: String,
    @ph4("result") val result: T?,
    @ph4("error") val error: Error?
)
