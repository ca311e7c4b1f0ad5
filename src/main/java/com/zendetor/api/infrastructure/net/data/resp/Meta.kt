/*
 * Transaction metadata with the fee, pre- and post-balances as Long lists, a MetaStatus, and
 * several fields typed only as Any.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class Meta(
    val err: Any,
    val fee: Int,
    val innerInstructions: List<Any>,
    val postBalances: List<Long>,
    val postTokenBalances: List<Any>,
    val preBalances: List<Long>,
    val preTokenBalances: List<Any>,
    val rewards: List<Any>,
    val status: MetaStatus
)
