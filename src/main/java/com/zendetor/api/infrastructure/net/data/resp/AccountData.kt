/*
 * Holds parsed account contents alongside a program string and an integer space.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class AccountData(
    val parsed: Parsed,
    val program: String,
    val space: Int
)
