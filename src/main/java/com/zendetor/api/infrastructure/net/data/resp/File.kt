/*
 * Pairs a type label with a URI, both as plain strings.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep data class File(
    val type: String,
    val uri: String
)
