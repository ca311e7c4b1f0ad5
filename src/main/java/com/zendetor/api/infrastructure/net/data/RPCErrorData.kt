/*
 * Holds the optional extraMessage text carried inside an RPC error's data field.
 */
package com.zendetor.api.infrastructure.net.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RPCErrorData(
    @SerializedName("extraMessage")
    val extraMessage: String?,
)
