package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

/**
 * @Description Current
 */
@Keep
data class Current(
    val activatedStake: Long,
    val commission: Int,
    val epochCredits: List<List<Int>>,
    val epochVoteAccount: Boolean,
    val lastVote: Int,
    val nodePubkey: String,
    val votePubkey: String
)
