/*
 * One non-nullable flag telling a signature-status request whether to search transaction history.
 */
package com.zendetor.api.infrastructure.net.data.req

import androidx.annotation.Keep

@Keep
data class SignatureStatusesReq(
    val searchTransactionHistory: Boolean
)
