/*
 * Immutable performance-sample record whose counts are BigInteger, so large values cannot
 * overflow.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import java.math.BigInteger

@Keep
data class PerformanceSampleResp(
    val numSlots: BigInteger,
    val numTransactions: BigInteger,
    val samplePeriodSecs: BigInteger,
    val slot: BigInteger
)
