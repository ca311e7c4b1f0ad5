/*
 * Holds an epoch schedule as four BigInteger values and a warmup flag, kept by @Keep.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import java.math.BigInteger

@Keep
data class EpochScheduleResp(
    val firstNormalEpoch: BigInteger,
    val firstNormalSlot: BigInteger,
    val leaderScheduleSlotOffset: BigInteger,
    val slotsPerEpoch: BigInteger,
    val warmup: Boolean
)
