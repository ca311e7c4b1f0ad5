/*
 * Describes one transaction entry: block time, lamport change and fee, signature, status, type and
 * TransResultData.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class TransResult(
    val blockTime: Long,
    val data: TransResultData,
    val lamportsChange: Long,
    val lamportsFee: Long,
    val signature: String,
    val status: String,
    val type: String
)
