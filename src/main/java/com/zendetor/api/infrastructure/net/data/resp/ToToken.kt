package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName name matches its property exactly; chainId uses Long and decimals Int.
 */
@Keep
data class ToToken(
    @SerializedName("address")
    val address: String,
    @SerializedName("chainId")
    val chainId: Long,
    @SerializedName("decimals")
    val decimals: Int,
    @SerializedName("logoURI")
    val logoURI: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("symbol")
    val symbol: String
)
