/*
 * Holds one signature entry; blockTime, err and memo are untyped Any values.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class SignaturesForAddressResp(
    val blockTime: Any,
    val err: Any,
    val memo: Any,
    val signature: String,
    val slot: Int
)
