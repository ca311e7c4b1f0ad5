package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import java.math.BigInteger

/**
 * Slot range with no SerializedName names, so the JSON keys must equal these property names.
 */
@Keep
data class Range(
    val firstSlot: BigInteger,
    val lastSlot: BigInteger
)
