/*
 * Carries a SOL quote read by Gson, nesting QuoteFees under fees and a MarketInfo list.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigInteger

/**
 * Amounts are BigInteger so they fit beyond Long range, priceImpactPct is a Double, and swapMode
 * stays an unchecked String.
 */
@Keep
data class QuoteInfoSOL(
    @SerializedName("amount")
    val amount: BigInteger,
    @SerializedName("fees")
    val fees: QuoteFees,
    @SerializedName("inAmount")
    val inAmount: BigInteger,
    @SerializedName("marketInfos")
    val marketInfos: List<MarketInfo>,
    @SerializedName("otherAmountThreshold")
    val otherAmountThreshold: BigInteger,
    @SerializedName("outAmount")
    val outAmount: BigInteger,
    @SerializedName("outAmountWithSlippage")
    val outAmountWithSlippage: BigInteger,
    @SerializedName("priceImpactPct")
    val priceImpactPct: Double,
    @SerializedName("swapMode")
    val swapMode: String,
)
