/*
 * Holds a serialized transaction string returned with a quote, plus its signing state.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * signers is List<Any>, so Gson fills it with untyped values.
 */
@Keep
data class QuoteTrans(
    @SerializedName("isPartialSigned")
    val isPartialSigned: Boolean,
    @SerializedName("serialized")
    val serialized: String,
    @SerializedName("signers")
    val signers: List<Any>
)
