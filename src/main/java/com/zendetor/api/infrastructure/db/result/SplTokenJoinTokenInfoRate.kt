/*
 * Flat query row combining a token balance, its metadata, rate and optional total.
 */
package com.zendetor.api.infrastructure.db.result

data class SplTokenJoinTokenInfoRate(
    var amount: Double,
    var address: String,
    var symbol: String,
    var decimals: Int,
    var logoURI: String?,
    val rate: Double,
    val total: Double?,
)
