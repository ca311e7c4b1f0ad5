/*
 * Immutable name and type string pair, both required non-null.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class Input(
    val name: String,
    val type: String
)
