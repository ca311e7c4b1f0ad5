/*
 * Immutable parsed payload pairing a ParsedInfo with its type string.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class Parsed(
    val info: ParsedInfo,
    val type: String
)
