/*
 * Error body of a health reply: numeric code, message and slot-lag data.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class HealthError(
    val code: Int,
    val `data`: HealthErrorData,
    val message: String
)
