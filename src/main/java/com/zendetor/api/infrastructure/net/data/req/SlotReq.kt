/*
 * Optional commitment and BigInteger minimum context slot for a slot request.
 */
package com.zendetor.api.infrastructure.net.data.req

import androidx.annotation.Keep
import java.math.BigInteger

@Keep
data class SlotReq(
    val commitment: String?,
    val minContextSlot: BigInteger?,
)
