/*
 * A node entry keyed by pubkey, whose other fields may each be null.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class ClusterNodesResp(
    val gossip: String?,
    val pubkey: String,
    val rpc: String?,
    val tpu: String?,
    val version: String?
)
