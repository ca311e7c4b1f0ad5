/*
 * JSON-RPC highest snapshot slot reply; error and result may each be null.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class HighestSnapshotSlotResp(
    val error: HighestSnapshotSlotRespError?,
    val id: Int,
    val jsonrpc: String,
    val result: HighestSnapshotSlotRespResult?
)
