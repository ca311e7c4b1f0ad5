package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ph4

/**
 * Each ph4 name matches its property exactly; chainId uses Long and decimals Int.
 */
@Keep
data class ToToken(
    @ph4("address")
    val address: String,
    @ph4("chainId")
    val chainId: Long,
    @ph4("decimals")
    val decimals: Int,
    @ph4("logoURI")
    val logoURI: String,
    @ph4("name")
    val name: String,
    @ph4("symbol")
    val symbol: String
)
