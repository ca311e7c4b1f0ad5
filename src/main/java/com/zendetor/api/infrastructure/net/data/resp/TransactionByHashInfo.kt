/*
 * Response envelope holding an integer request id, the jsonrpc string and a Result.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class TransactionByHashInfo(
    val id: Int,
    val jsonrpc: String,
    val result: Result
)
