/*
 * Pairs a nullable commitment with a nullable filter string, with no defaults.
 */
package com.zendetor.api.infrastructure.net.data.req

import androidx.annotation.Keep

@Keep
data class LargestAccountsReq(
    val commitment: String?,
    val filter: String?,
)
