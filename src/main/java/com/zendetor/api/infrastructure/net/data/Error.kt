package com.zendetor.api.infrastructure.net.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as ph4

/**
 * reqUrl and reqBody have no ph4 key and are mutable, so they can be attached after parsing.
 */
@Keep
data class Error(
    @ph4("code")
    val code: Int,
    @ph4("message")
    val message: String,
    @ph4("data")
    val data: Any?,
    var reqUrl: String?,
    var reqBody: String?
) {
    /**
     * Only code and message are printed, so the request URL, body and data never reach logs
     * through toString.
     */
    override fun toString(): String {
        return "Error(code=$code, message=$message)"
    }
}
