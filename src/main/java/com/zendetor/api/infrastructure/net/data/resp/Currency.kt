package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

/**
 * @Description Currency
 */
@Keep
data class Currency(
    val `24hChange`: Double,
    val `24hVol`: Double,
    val lastUpdatedAt: Int,
    val marketCap: Double,
    val price: Double,
    val type: String
)
