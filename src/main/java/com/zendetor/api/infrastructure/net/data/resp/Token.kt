/*
 * Carries one token's data: a BigInteger amount, its decimal count, and several descriptive
 * strings.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import java.math.BigInteger

@Keep
data class Token(
    val amount: BigInteger,
    val decimals: Int,
    val image: String,
    val mint: String,
    val address: String,
    val name: String,
    val symbol: String
)
