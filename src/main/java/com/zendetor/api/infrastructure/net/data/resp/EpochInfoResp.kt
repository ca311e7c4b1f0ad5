/*
 * Epoch response record that uses BigInteger for every count, so large values cannot overflow;
 * transactionCount may be null.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import java.math.BigInteger

@Keep
data class EpochInfoResp(
    val absoluteSlot: BigInteger,
    val blockHeight: BigInteger,
    val epoch: BigInteger,
    val slotIndex: BigInteger,
    val slotsInEpoch: BigInteger,
    val transactionCount: BigInteger?
)
