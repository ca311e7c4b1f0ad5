/*
 * Holds a nullable commitment, epoch and minimum context slot, and none of them has a default
 * value.
 */
package com.zendetor.api.infrastructure.net.data.req

import androidx.annotation.Keep
import java.math.BigInteger

@Keep
data class InflationRewardReq(
    val commitment: String?,
    val epoch: BigInteger?,
    val minContextSlot: BigInteger?,
)
