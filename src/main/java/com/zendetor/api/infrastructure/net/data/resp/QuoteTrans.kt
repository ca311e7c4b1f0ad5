package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ph4

/**
 * Transaction returned for a quote; signers is typed as Any, so callers must check element types
 * themselves.
 */
@Keep
data class QuoteTrans(
    @ph4("isPartialSigned")
    val isPartialSigned: Boolean,
    @ph4("serialized")
    val serialized: String,
    @ph4("signers")
    val signers: List<Any>
)
