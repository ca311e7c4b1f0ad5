/*
 * Holds a serialized transaction string plus a flag marking partial signing.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class Transaction(
    val hasPartialSign: Boolean,
    val serialized: String
)
