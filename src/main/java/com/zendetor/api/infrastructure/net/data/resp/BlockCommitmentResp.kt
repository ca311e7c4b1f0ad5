/*
 * Pairs an optional list of big-integer commitments with a required total stake.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import java.math.BigInteger

@Keep
data class BlockCommitmentResp(
    val commitment: List<BigInteger>?,
    val totalStake: BigInteger
)
