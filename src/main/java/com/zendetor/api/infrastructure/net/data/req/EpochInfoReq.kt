/*
 * Holds a nullable commitment and a nullable BigInteger minimum context slot, with no defaults.
 */
package com.zendetor.api.infrastructure.net.data.req

import androidx.annotation.Keep
import java.math.BigInteger

@Keep
data class EpochInfoReq(
    val commitment: String?,
    val minContextSlot: BigInteger?,
)
