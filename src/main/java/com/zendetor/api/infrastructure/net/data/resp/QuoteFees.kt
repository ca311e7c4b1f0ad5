/*
 * Holds the fee part of a quote response, which Gson fills from the JSON keys named in each
 * SerializedName.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigInteger

/**
 * Totals and deposit lists use BigInteger, so values beyond Long range parse without overflow.
 */
@Keep
data class QuoteFees(
    @SerializedName("ataDeposits")
    val ataDeposits: List<BigInteger>,
    @SerializedName("minimumSOLForTransaction")
    val minimumSOLForTransaction: BigInteger,
    @SerializedName("openOrdersDeposits")
    val openOrdersDeposits: List<Int>,
    @SerializedName("signatureFee")
    val signatureFee: Int,
    @SerializedName("totalFeeAndDeposits")
    val totalFeeAndDeposits: BigInteger
)
