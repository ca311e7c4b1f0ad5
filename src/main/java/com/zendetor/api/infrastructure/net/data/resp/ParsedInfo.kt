/*
 * Immutable holder for one parsed response record; @Keep stops code shrinking from renaming or
 * removing its fields.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class ParsedInfo(
    val delegate: String,
    val delegatedAmount: DelegatedAmount,
    val isNative: Boolean,
    val mint: String,
    val owner: String,
    val state: String,
    val tokenAmount: TokenAmount
)
