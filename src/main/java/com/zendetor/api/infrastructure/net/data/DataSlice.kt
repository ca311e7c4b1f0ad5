package com.zendetor.api.infrastructure.net.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Offset and length select a byte range of account data; the JSON keys come from the SerializedName
 * annotations.
 */
@Keep
data class DataSlice(
    @SerializedName("offset") val offset: Int,
    @SerializedName("length") val length: Int
)
