/*
 * Optional commitment and BigInteger minimum context slot for a transaction-count request.
 */
package com.zendetor.api.infrastructure.net.data.req

import androidx.annotation.Keep
import java.math.BigInteger

@Keep
data class TransactionCountReq(
    val commitment: String?,
    val minContextSlot: BigInteger?
)
