/*
 * JSON-RPC health reply; error and result are nullable, so either may be absent.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class HealthResp(
    val error: HealthError?,
    val id: Int,
    val jsonrpc: String,
    val result: String?
)
