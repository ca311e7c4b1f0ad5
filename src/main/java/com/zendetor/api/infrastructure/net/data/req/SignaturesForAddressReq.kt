/*
 * Options for a signatures-for-address request: limit, before and until strings, commitment and
 * minimum context slot, all nullable.
 */
package com.zendetor.api.infrastructure.net.data.req

import androidx.annotation.Keep
import java.math.BigInteger

@Keep
data class SignaturesForAddressReq(
    val limit: Int?,
    val before: String?,
    val until: String?,
    val commitment: String?,
    val minContextSlot: BigInteger?
)
