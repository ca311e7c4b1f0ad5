/*
 * Carries an EVM quote with both tokens, their amounts, a gas estimate and the provider, as Gson
 * reads them.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Amounts and gas stay Strings, so callers must parse them before doing arithmetic.
 */
@Keep
data class QuoteInfoEVM(
    @SerializedName("estimatedGas")
    val estimatedGas: String,
    @SerializedName("fromToken")
    val fromToken: FromToken,
    @SerializedName("fromTokenAmount")
    val fromTokenAmount: String,
    @SerializedName("toToken")
    val toToken: ToToken,
    @SerializedName("toTokenAmount")
    val toTokenAmount: String,
    @SerializedName("provider")
    val provider: String,
)
