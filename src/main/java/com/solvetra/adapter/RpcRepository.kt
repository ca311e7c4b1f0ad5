package com.solvetra.adapter

import com.connect.common.provider.NetworkProvider
import org.p2p.solanaj.model.types.RpcRequest
import org.p2p.solanaj.model.types.RpcResponse
import org.p2p.solanaj.rpc.RpcApi

class RpcRepository(
    private val url :String
) {

    /**
     * Built once per instance, so all calls share one Retrofit client bound to this url.
     */
    private val rpcApi = NetworkProvider.createRetrofit(url).create(RpcApi::class.java)
    /**
     * The result is typed as a String, so callers parse any structured result themselves.
     */
    suspend fun rpc(method: String, params:List<Any>):RpcResponse<String>{
       return rpcApi.rpc(RpcRequest(method, params))
    }

}
