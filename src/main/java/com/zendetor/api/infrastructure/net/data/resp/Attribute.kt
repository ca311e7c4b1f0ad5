/*
 * Pairs a trait_type with a value, both held as strings.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class Attribute(
    val trait_type: String,
    val value: String
)
