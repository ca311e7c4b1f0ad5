package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Each field's wire key is given by SerializedName, so renaming a Kotlin property leaves the JSON key
 * unchanged.
 */
@Keep
data class FromToken(
    @field:SerializedName("address") val address: String,
    @field:SerializedName("chainId") val chainId: Long,
    @field:SerializedName("decimals") val decimals: Int,
    @field:SerializedName("logoURI") val logoURI: String,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("symbol") val symbol: String
)
