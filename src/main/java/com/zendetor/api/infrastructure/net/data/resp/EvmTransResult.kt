/*
 * Holds one transaction record. Amounts, fees and signature parts stay as strings, and nullable
 * fields cover values a record may lack.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep data class EvmTransResult(
    val chainId: String,
    val data: String?,
    val fees: String?,
    val from: String,
    val gasLimit: String?,
    val gasPrice: String?,
    val gasSpent: String?,
    val hash: String,
    val maxFeePerGas: String?,
    val maxPriorityFeePerGas: String?,
    val nonce: String?,
    val r: String?,
    val s: String?,
    val status: Int?,
    val timestamp: Long,
    val to: String,
    val type: Int?,
    val v: String?,
    val value: String,
    val deserializedData: DeserializedData?
)
