package com.zendetor.api.infrastructure.net.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as ph4

/**
 * data is nullable because error replies may omit it.
 */
@Keep
data class RPCError(
    @ph4("code")
    val code: Int,
    @ph4("data")
    val data: RPCErrorData?,
    @ph4("message")
    val message: String
)
