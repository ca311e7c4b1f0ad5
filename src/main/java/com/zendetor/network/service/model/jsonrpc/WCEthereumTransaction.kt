package com.zendetor.network.service.model.jsonrpc

/**
 * The transaction object of an eth_sendTransaction request, read and written as JSON. Quantities
 * are 0x hex strings; a field the request leaves out stays null and is left out again when the
 * transaction is written back.
 */
data class WCEthereumTransaction(
    val from: String?,
    val to: String?,
    val nonce: String?,
    val gasPrice: String?,
    val maxFeePerGas: String?,
    val maxPriorityFeePerGas: String?,
    val gas: String?,
    val gasLimit: String?,
    val value: String?,
    val data: String?,
    val type: String?,
    var chainId: String?
)
