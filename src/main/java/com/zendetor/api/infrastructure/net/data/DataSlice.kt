package com.zendetor.api.infrastructure.net.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as ph4

/**
 * Offset and length select a byte range of account data; the JSON keys come from the ph4
 * annotations.
 */
@Keep
data class DataSlice(
    @ph4("offset") val offset: Int,
    @ph4("length") val length: Int
)
