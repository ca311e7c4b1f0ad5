/*
 * Immutable fee record that Gson maps from JSON by key, with an integer amount and a fractional
 * pct.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigInteger

@Keep
data class PlatformFee(
    @SerializedName("amount")
    val amount: BigInteger,
    @SerializedName("mint")
    val mint: String,
    @SerializedName("pct")
    val pct: Double
)
