// Stands in for org.p2p.solanaj.model.types.RpcResponse of the Android solanaj fork (not served):
// a JSON-RPC 2.0 response with its result or its error.
package org.p2p.solanaj.model.types

class RpcResponse<T>(
    val id: String?,
    val jsonrpc: String?,
    val result: T?,
    val error: Error?
) {
    class Error(val code: Int, val message: String?)
}
