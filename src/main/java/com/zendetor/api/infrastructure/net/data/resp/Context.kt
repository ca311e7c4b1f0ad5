package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigInteger

/**
 * @Description Context
 */
@Keep
data class Context(
    @field:SerializedName("apiVersion")
    val apiVersion: String,
    @field:SerializedName("slot")
    val slot: BigInteger,
)
