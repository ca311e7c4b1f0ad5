/*
 * Holds an optional string value under a type, key and time.
 */
package com.zendetor.api.infrastructure.db.table

import androidx.annotation.Keep

@Keep
class KeyValue constructor(
    val type: String,
    val key: String,
    val time: Long,
    val value: String? = "",
)
