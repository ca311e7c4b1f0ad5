/*
 * Holds vote-account request filters; all four fields are nullable, and the slot distance is a
 * BigInteger.
 */
package com.zendetor.api.infrastructure.net.data.req

import androidx.annotation.Keep
import java.math.BigInteger

@Keep
data class VoteAccountsReq(
    val commitment: String?,
    val votePubkey: String?,
    val keepUnstakedDelinquents: Boolean?,
    val delinquentSlotDistance: BigInteger?
)
