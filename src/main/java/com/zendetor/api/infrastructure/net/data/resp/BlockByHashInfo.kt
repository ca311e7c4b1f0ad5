/*
 * Holds a block record's fields as raw strings, with transactions and uncles as untyped lists, so
 * this layer does no numeric parsing.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming the class, so its field names stay intact.
 */
@Keep
data class BlockByHashInfo(
    val difficulty: String,
    val extraData: String,
    val gasLimit: String,
    val gasUsed: String,
    val hash: String,
    val logsBloom: String,
    val miner: String,
    val mixHash: String,
    val nonce: String,
    val number: String,
    val parentHash: String,
    val receiptsRoot: String,
    val sha3Uncles: String,
    val size: String,
    val stateRoot: String,
    val timestamp: String,
    val totalDifficulty: String,
    val transactions: List<Any>,
    val transactionsRoot: String,
    val uncles: List<Any>
)
