/*
 * Fee record parsed by Gson: a BigInteger amount, the mint string it is counted in, and a
 * percentage.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigInteger

@Keep
data class LpFee(
    @SerializedName("amount")
    val amount: BigInteger,
    @SerializedName("mint")
    val mint: String,
    @SerializedName("pct")
    val pct: Double
)
