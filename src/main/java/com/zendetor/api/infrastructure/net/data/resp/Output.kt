/*
 * Immutable name and type pair, both required non-null strings.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class Output(
    val name: String,
    val type: String
)
