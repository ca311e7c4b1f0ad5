/*
 * Plain response record of stake, commission, vote and pubkey fields; epochCredits stays an
 * untyped List<Any>.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class Delinquent(
    val activatedStake: Long,
    val commission: Int,
    val epochCredits: List<Any>,
    val epochVoteAccount: Boolean,
    val lastVote: Int,
    val nodePubkey: String,
    val votePubkey: String
)
