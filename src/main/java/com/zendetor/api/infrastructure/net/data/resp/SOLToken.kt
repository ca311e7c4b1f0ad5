/*
 * Describes one token's address, chain ID, decimals, logo URI, name and symbol.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class SOLToken(
    val address: String,
    val chainId: Long,
    val decimals: Int,
    val logoURI: String,
    val name: String,
    val symbol: String
)
