package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ph4
import java.math.BigInteger

/**
 * SOL swap quote; amounts use BigInteger so large integer values keep full precision, while
 * priceImpactPct is a Double.
 */
@Keep
data class QuoteInfoSOL(
    @ph4("amount")
    val amount: BigInteger,
    @ph4("fees")
    val fees: QuoteFees,
    @ph4("inAmount")
    val inAmount: BigInteger,
    @ph4("marketInfos")
    val marketInfos: List<MarketInfo>,
    @ph4("otherAmountThreshold")
    val otherAmountThreshold: BigInteger,
    @ph4("outAmount")
    val outAmount: BigInteger,
    @ph4("outAmountWithSlippage")
    val outAmountWithSlippage: BigInteger,
    @ph4("priceImpactPct")
    val priceImpactPct: Double,
    @ph4("swapMode")
    val swapMode: String,
)
