package com.solvetra.adapter

import com.connect.common.ConnectManager
import network.particle.chains.ChainInfo

/** A JSON-RPC error answered by the node, or a call that came back without a result. */
internal class RpcCallException(val code: Int, message: String) : Exception(message)

/** Calls the method and gives its result, or throws the node's error. */
internal suspend fun RpcRepository.call(method: String, params: List<Any>): String {
    val response = rpc(method, params)
    response.error?.let { throw RpcCallException(it.code, it.message ?: method) }
    return response.result ?: throw RpcCallException(RPC_NO_RESULT, "$method gave no result")
}

/** The chain with this id, or the chain the adapters are set to when the id is null. */
internal fun chainOf(chainId: Long?): ChainInfo =
    chainId?.let { id -> ChainInfo.getAllChains().firstOrNull { it.id == id } } ?: ConnectManager.chainInfo

// JSON-RPC "internal error", for calls that gave neither a result nor an error.
internal const val RPC_NO_RESULT = -32603
