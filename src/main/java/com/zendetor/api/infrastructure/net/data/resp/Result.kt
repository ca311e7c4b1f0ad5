/*
 * Holds one transaction record from a network response, with every field typed as String.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

/**
 * Numeric fields such as gas, nonce and value stay as text, so callers must parse them.
 */
@Keep
data class Result(
    val blockHash: String,
    val blockNumber: String,
    val from: String,
    val gas: String,
    val gasPrice: String,
    val hash: String,
    val input: String,
    val nonce: String,
    val r: String,
    val s: String,
    val to: String,
    val transactionIndex: String,
    val v: String,
    val value: String
)
