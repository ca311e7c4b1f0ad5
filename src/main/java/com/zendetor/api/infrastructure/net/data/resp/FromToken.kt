package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ph4

/**
 * Each field's wire key is given by ph4, so renaming a Kotlin property leaves the JSON key
 * unchanged.
 */
@Keep
data class FromToken(
    @field:ph4("address") val address: String,
    @field:ph4("chainId") val chainId: Long,
    @field:ph4("decimals") val decimals: Int,
    @field:ph4("logoURI") val logoURI: String,
    @field:ph4("name") val name: String,
    @field:ph4("symbol") val symbol: String
)
