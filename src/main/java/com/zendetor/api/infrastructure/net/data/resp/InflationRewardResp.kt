/*
 * Immutable reward record of BigInteger values; only commission is nullable, so readers must
 * handle null.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import java.math.BigInteger

@Keep
data class InflationRewardResp(
    val amount: BigInteger,
    val effectiveSlot: BigInteger,
    val epoch: BigInteger,
    val postBalance: BigInteger,
    val commission: BigInteger?
)
