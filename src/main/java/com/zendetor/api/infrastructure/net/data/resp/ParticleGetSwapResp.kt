/*
 * Immutable swap response model that Gson fills from the JSON keys named in each @SerializedName,
 * so renaming a property leaves deserialization unchanged.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ParticleGetSwapResp(
    @SerializedName("fromToken")
    val fromToken: FromToken,
    @SerializedName("fromTokenAmount")
    val fromTokenAmount: String,
    @SerializedName("toToken")
    val toToken: ToToken,
    @SerializedName("toTokenAmount")
    val toTokenAmount: String,
    @SerializedName("tx")
    val tx: Tx
)
