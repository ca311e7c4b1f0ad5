/*
 * Holds the number of slots behind, reported inside a health error.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class HealthErrorData(
    val numSlotsBehind: Int
)
