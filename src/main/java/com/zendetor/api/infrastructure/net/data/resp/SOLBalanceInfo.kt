/*
 * Pairs a response context with an account balance held as a BigInteger.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigInteger

@Keep
data class SOLBalanceInfo(
    @SerializedName("context")
    val context: Context,
    @SerializedName("value")
    val value: BigInteger,
)
