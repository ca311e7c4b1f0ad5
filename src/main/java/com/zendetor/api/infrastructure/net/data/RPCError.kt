package com.zendetor.api.infrastructure.net.data

import androidx.annotation.Keep

import com.walletconnect.ph4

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
