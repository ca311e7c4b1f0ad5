package com.zendetor.api.infrastructure.net.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as ph4

/**
 * extraMessage is nullable; an error's data object need not include it.
 */
@Keep
data class RPCErrorData(
    @ph4("extraMessage")
    val extraMessage: String?,
)
