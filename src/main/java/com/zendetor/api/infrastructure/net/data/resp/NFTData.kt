/*
 * Descriptive token fields, mostly nullable, plus two non-null Any link fields whose concrete type
 * goes unchecked.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class NFTData(
    val name: String?,
    val description: String?,
    val image: String?,
    val animation_url: String?,
    val owner: String?,
    val external_url: Any,
    val external_link: Any,
    val attributes: List<Attribute>?
)
