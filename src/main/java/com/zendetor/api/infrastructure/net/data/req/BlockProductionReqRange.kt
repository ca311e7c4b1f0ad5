/*
 * Gives a slot range in which the first slot is required and the last slot may be null.
 */
package com.zendetor.api.infrastructure.net.data.req

import androidx.annotation.Keep
import java.math.BigInteger

@Keep
data class BlockProductionReqRange(
    val firstSlot: BigInteger,
    val lastSlot: BigInteger?,
)
