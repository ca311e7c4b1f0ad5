package com.zendetor.api.infrastructure.net.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ph4

/**
 * Every field is optional, so a default instance carries no configuration at all.
 */
@Keep
data class RequestConfiguration(
    @ph4("commitment") val commitment: String?=null,
    @ph4("encoding") val encoding: String?=null,
    @ph4("dataSlice") val dataSlice: DataSlice?=null,
    @ph4("filters") val filters: List<Any>?=null,
    @ph4("limit") val limit: Int?=null,
    @ph4("before") val before: String?=null,
    @ph4("until") val until: String?=null
)
