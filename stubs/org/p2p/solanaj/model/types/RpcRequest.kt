// Stands in for org.p2p.solanaj.model.types.RpcRequest of the Android solanaj fork (not served):
// a JSON-RPC 2.0 request body.
package org.p2p.solanaj.model.types

import java.util.UUID

class RpcRequest(val method: String, val params: List<Any>) {
    val id: String = UUID.randomUUID().toString()
    val jsonrpc: String = "2.0"
}
