package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

@Keep
data class ParticleGetSwapResp(
    @JsonFieldName("fromToken")
    val fromToken: FromToken,
    @JsonFieldName("fromTokenAmount")
    val fromTokenAmount: String,
    @JsonFieldName("toToken")
    val toToken: ToToken,
    @JsonFieldName("toTokenAmount")
    val toTokenAmount: String,
    @JsonFieldName("tx")
    val tx: Tx
)
