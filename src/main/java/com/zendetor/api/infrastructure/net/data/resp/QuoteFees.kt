package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ph4
import java.math.BigInteger

@Keep
data class QuoteFees(
    @ph4("ataDeposits")
    val ataDeposits: List<BigInteger>,
    @ph4("minimumSOLForTransaction")
    val minimumSOLForTransaction: BigInteger,
    @ph4("openOrdersDeposits")
    val openOrdersDeposits: List<Int>,
    @ph4("signatureFee")
    val signatureFee: Int,
    @ph4("totalFeeAndDeposits")
    val totalFeeAndDeposits: BigInteger
)
