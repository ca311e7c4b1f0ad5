package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
import java.math.BigInteger

/**
 * Amount is a BigInteger to keep large integer values exact; pct is a Double.
 */
@Keep
data class PlatformFee(
    @JsonFieldName("amount")
    val amount: BigInteger,
    @JsonFieldName("mint")
    val mint: String,
    @JsonFieldName("pct")
    val pct: Double
)
