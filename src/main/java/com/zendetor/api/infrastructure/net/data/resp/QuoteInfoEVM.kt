package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ph4

/**
 * EVM swap quote; amounts and gas arrive as strings, so callers must parse them before doing
 * arithmetic.
 */
@Keep
data class QuoteInfoEVM(
    @ph4("estimatedGas")
    val estimatedGas: String,
    @ph4("fromToken")
    val fromToken: FromToken,
    @ph4("fromTokenAmount")
    val fromTokenAmount: String,
    @ph4("toToken")
    val toToken: ToToken,
    @ph4("toTokenAmount")
    val toTokenAmount: String,
    @ph4("provider")
    val provider: String,
)
