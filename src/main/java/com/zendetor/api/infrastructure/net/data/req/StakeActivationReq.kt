/*
 * Optional commitment, BigInteger epoch and BigInteger minimum context slot for a stake-activation
 * request.
 */
package com.zendetor.api.infrastructure.net.data.req

import androidx.annotation.Keep
import java.math.BigInteger

@Keep
data class StakeActivationReq(
    val commitment: String?,
    val epoch: BigInteger?,
    val minContextSlot: BigInteger?
)
