// Stands in for org.p2p.solanaj.rpc.RpcApi of the Android solanaj fork (not served), where it is a
// Retrofit interface that posts a JSON-RPC request to the base url. (The served
// com.mmorrell:solanaj has an unrelated class of this name; this source takes its place.)
package org.p2p.solanaj.rpc

import org.p2p.solanaj.model.types.RpcRequest
import org.p2p.solanaj.model.types.RpcResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface RpcApi {
    @POST(".")
    suspend fun rpc(@Body request: RpcRequest): RpcResponse<String>
}
