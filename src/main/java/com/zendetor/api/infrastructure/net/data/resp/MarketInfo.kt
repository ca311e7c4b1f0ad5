package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ph4
import java.math.BigInteger

@Keep
data class MarketInfo(
    @ph4("id")
    val id: String,
    @ph4("inAmount")
    val inAmount: BigInteger,
    @ph4("inputMint")
    val inputMint: String,
    @ph4("label")
    val label: String,
    @ph4("lpFee")
    val lpFee: LpFee,
    @ph4("minInAmount")
    val minInAmount: BigInteger,
    @ph4("minOutAmount")
    val minOutAmount: BigInteger,
    @ph4("notEnoughLiquidity")
    val notEnoughLiquidity: Boolean,
    @ph4("outAmount")
    val outAmount: BigInteger,
    @ph4("outputMint")
    val outputMint: String,
    @ph4("platformFee")
    val platformFee: PlatformFee,
    @ph4("priceImpactPct")
    val priceImpactPct: Double
)
