/*
 * There is only base64; SerializedName makes Gson write the lowercase string.
 */
package com.zendetor.api.infrastructure.net.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class Encoding(val encoding: String) {
    @SerializedName("base64")
    BASE64("base64")
}
