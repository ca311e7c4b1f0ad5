/*
 * Response data pairing a blockhash with its last valid block height.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class LatestBlockhashValue(
    val blockhash: String,
    val lastValidBlockHeight: Int
)
