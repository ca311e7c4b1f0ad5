/*
 * Pairs a nullable commitment with a nullable BigInteger minimum context slot.
 */
package com.zendetor.api.infrastructure.net.data.req

import androidx.annotation.Keep
import java.math.BigInteger

@Keep
data class BlockhashReq(
    val commitment: String?,
    val minContextSlot: BigInteger?,
)
