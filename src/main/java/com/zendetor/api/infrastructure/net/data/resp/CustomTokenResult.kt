package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

/**
 * @Description CustomTokenResult
 */
@Keep
data class CustomTokenResult(
    val address: String,
    val amount: String,
    val decimals: Int,
    val image: String,
    val name: String,
    val symbol: String,
)
