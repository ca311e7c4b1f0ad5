/*
 * Immutable properties record holding a category and two lists.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class Properties(
    val category: String,
    val creators: List<CreatorX>,
    val files: List<File>
)
