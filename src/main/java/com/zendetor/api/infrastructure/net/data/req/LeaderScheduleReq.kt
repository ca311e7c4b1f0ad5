/*
 * Optional commitment and identity string for a leader-schedule request, both nullable.
 */
package com.zendetor.api.infrastructure.net.data.req

import androidx.annotation.Keep

@Keep
data class LeaderScheduleReq(
    val commitment: String?,
    val identity: String?
)
