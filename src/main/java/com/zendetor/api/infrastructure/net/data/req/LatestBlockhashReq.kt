/*
 * Optional commitment and BigInteger minimum context slot for a latest-blockhash request, kept by
 * @Keep.
 */
package com.zendetor.api.infrastructure.net.data.req

import androidx.annotation.Keep
import java.math.BigInteger

@Keep
data class LatestBlockhashReq(
    val commitment: String?,
    val minContextSlot: BigInteger?
)
