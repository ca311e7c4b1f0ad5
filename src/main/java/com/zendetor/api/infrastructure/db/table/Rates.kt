package com.zendetor.api.infrastructure.db.table

/**
 * Row of rates: the price of one token in one fiat currency (type), keyed by chainName, chainId and
 * address. marketCap is the market_cap column.
 */
data class Rates(
    val chainName: String,
    val chainId: Long,
    val address: String,
    val type: String,
    val rate: Double,
    val marketCap: Double,
    val change24: Double,
    val vol24h: Double,
    val lastUpdated: Int,
)
