/*
 * Wraps a single nullable commitment string, and @Keep stops shrinking from removing it.
 */
package com.zendetor.api.infrastructure.net.data.req

import androidx.annotation.Keep

@Keep
data class CommitmentInfo(
    val commitment: String?,
)
