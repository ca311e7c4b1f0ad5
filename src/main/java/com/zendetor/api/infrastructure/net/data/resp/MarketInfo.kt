/*
 * Describes one market quote that Gson fills from the JSON keys named in each SerializedName:
 * input and output mints and amounts, minimum amounts, a liquidity flag, price impact, and nested
 * LpFee and PlatformFee records.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigInteger

/**
 * Keep stops code shrinking from removing or renaming these fields, which Gson fills by
 * reflection.
 */
@Keep
data class MarketInfo(
    @SerializedName("id")
    val id: String,
    @SerializedName("inAmount")
    val inAmount: BigInteger,
    @SerializedName("inputMint")
    val inputMint: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("lpFee")
    val lpFee: LpFee,
    @SerializedName("minInAmount")
    val minInAmount: BigInteger,
    @SerializedName("minOutAmount")
    val minOutAmount: BigInteger,
    @SerializedName("notEnoughLiquidity")
    val notEnoughLiquidity: Boolean,
    @SerializedName("outAmount")
    val outAmount: BigInteger,
    @SerializedName("outputMint")
    val outputMint: String,
    @SerializedName("platformFee")
    val platformFee: PlatformFee,
    @SerializedName("priceImpactPct")
    val priceImpactPct: Double
)
