package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as ph4
import java.math.BigInteger

/**
 * @Description Context
 */
@Keep
data class Context(
    @field:ph4("apiVersion")
    val apiVersion: String,
    @field:ph4("slot")
    val slot: BigInteger,
)
