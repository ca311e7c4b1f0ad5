/*
 * Holds account indices, a data string and a programIdIndex as an immutable value.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class Instruction(
    val accounts: List<Int>,
    val data: String,
    val programIdIndex: Int
)
