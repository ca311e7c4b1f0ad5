/*
 * Immutable record of token metadata; @Keep stops code shrinking from renaming or removing its
 * fields.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class MetaData(
    val `data`: Data,
    val editionNonce: Int,
    val isMutable: Boolean,
    val key: Int,
    val mint: String,
    val primarySaleHappened: Boolean,
    val updateAuthority: String
)
