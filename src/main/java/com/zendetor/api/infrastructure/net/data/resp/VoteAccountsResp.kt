/*
 * Splits vote accounts into a current list and a delinquent list.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class VoteAccountsResp(
    val current: List<Current>,
    val delinquent: List<Delinquent>
)
