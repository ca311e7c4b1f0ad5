package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ph4
import java.math.BigInteger

/**
 * Amount is a BigInteger, so large values are not truncated to Long.
 */
@Keep
data class LpFee(
    @ph4("amount")
    val amount: BigInteger,
    @ph4("mint")
    val mint: String,
    @ph4("pct")
    val pct: Double
)
