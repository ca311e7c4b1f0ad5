package com.solvetra.adapter

import com.connect.common.provider.NetworkProvider
import com.zendetor.api.infrastructure.net.data.ReqBody
import org.p2p.solanaj.model.types.RpcRequest
import org.p2p.solanaj.model.types.RpcResponse
import org.p2p.solanaj.rpc.RpcApi
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.UUID

/** With a chain id each request names its chain in the body, as the app's ReqBody does for a node that serves several chains. */
class RpcRepository(
    private val url :String,
    private val chainId: Long? = null
) {

    /**
     * Built once per instance, so all calls share one Retrofit client bound to this url.
     */
    private val retrofit = NetworkProvider.createRetrofit(url)
    private val rpcApi = retrofit.create(RpcApi::class.java)
    private val chainRpcApi = retrofit.create(ChainRpcApi::class.java)
    /**
     * The result is typed as a String, so callers parse any structured result themselves.
     */
    suspend fun rpc(method: String, params:List<Any>):RpcResponse<String>{
       return if (chainId == null) rpcApi.rpc(RpcRequest(method, params))
       else chainRpcApi.rpc(ReqBody(chainId, UUID.randomUUID().toString(), method = method, params = params))
    }

}

/** RpcApi with the request body that carries the chain id. */
private interface ChainRpcApi {
    @POST(".")
    suspend fun rpc(@Body request: ReqBody): RpcResponse<String>
}
