/*
 * Describes one token that a bridge supports. amount and rate are mutable, default to zero and
 * null, and are set after creation.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import java.math.BigInteger

@Keep
data class BridgeSupportedToken(
    val address: String,
    val decimals: Int,
    val name: String,
    val symbol: String,
    val logoURI: String,
    val chainId: Long,
    var amount: BigInteger = BigInteger.ZERO,
    var rate: Double? = null
)
