/*
 * Immutable value pairing a BigInteger epoch with foundation, total and validator rates as
 * Doubles.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import java.math.BigInteger

@Keep
data class InflationRateResp(
    val epoch: BigInteger,
    val foundation: Double,
    val total: Double,
    val validator: Double
)
