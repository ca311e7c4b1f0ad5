/*
 * Carries optional query options, where limit defaults to 1000 and the other fields default to
 * null.
 */
package com.zendetor.api.infrastructure.net.data

import androidx.annotation.Keep

@Keep
data class TransOptBody(
    val limit: Int? = 1000,
    val before: String? = null,
    val until: String? = null,
    val commitment: String? = null
)
