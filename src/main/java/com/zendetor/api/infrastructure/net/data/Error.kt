package com.zendetor.api.infrastructure.net.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * reqUrl and reqBody have no SerializedName key and are mutable, so they can be attached after parsing.
 */
@Keep
data class Error(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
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
