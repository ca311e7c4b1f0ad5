/*
 * Maps Kotlin constants to the JSON-RPC method strings sent in request bodies. Each value is the
 * exact wire name, so renaming a constant changes nothing on the wire, but editing a value changes
 * what the server is asked to run. The constants fall into groups: custom token, price and
 * transaction helpers, then swap, the standard web3, net and eth methods, bridge, and DID lookups.
 */
package com.zendetor.api.infrastructure.net.data

import androidx.annotation.Keep

@Keep
enum class EvmReqBodyMethod(var value: String) {
    /**
     * The custom methods come first; their values share one prefix that sets them apart from the
     * standard names further down.
     */
    particleSuggestedGasFees("particle_suggestedGasFees"),
    particleGetPrice("particle_getPrice"),
    particleGetTokensAndNFTs("particle_getTokensAndNFTs"),
    particleDeserializeTransaction("particle_deserializeTransaction"),
    particleGetTransactionsByAddress("particle_getTransactionsByAddress"),
    particleAbiEncodeFunctionCall("particle_abi_encodeFunctionCall"),
    particleGetTokensByTokenAddresses("particle_getTokensByTokenAddresses"),

    /**
     * The swap methods have their own group, under the same prefix followed by swap_.
     */
    particleSwapGetQuote("particle_swap_getQuote"),
    particleSwapCheckApprove("particle_swap_checkApprove"),
    particleSwapGetSwap("particle_swap_getSwap"),
    particleSwapCreateOrder("particle_swap_createOrder"),
    particleSwapSubmitOrder("particle_swap_submitOrder"),

    /**
     * The web3_, net_ and eth_ values that follow match the Ethereum JSON-RPC method names
     * exactly.
     */
    web3ClientVersion("web3_clientVersion"),
    web3Sha3("web3_sha3"),

    netVersion("net_version"),

    ethProtocolVersion("eth_protocolVersion"),
    ethSyncing("eth_syncing"),
    ethMining("eth_mining"),
    ethGasPrice("eth_gasPrice"),
    ethAccounts("eth_accounts"),
    ethBlockNumber("eth_blockNumber"),
    ethGetBalance("eth_getBalance"),
    ethGetStorageAt("eth_getStorageAt"),
    ethGetTransactionCount("eth_getTransactionCount"),
    ethGetBlockTransactionCountByHash("eth_getBlockTransactionCountByHash"),
    ethGetBlockTransactionCountByNumber("eth_getBlockTransactionCountByNumber"),
    ethGetUncleCountByBlockHash("eth_getUncleCountByBlockHash"),
    ethGetUncleCountByBlockNumber("eth_getUncleCountByBlockNumber"),
    ethGetCode("eth_getCode"),
    ethCall("eth_call"),
    ethEstimateGas("eth_estimateGas"),
    ethGetBlockByHash("eth_getBlockByHash"),
    ethGetBlockByNumber("eth_getBlockByNumber"),
    ethGetTransactionByHash("eth_getTransactionByHash"),
    ethGetTransactionByBlockHashAndIndex("eth_getTransactionByBlockHashAndIndex"),
    ethGetTransactionByBlockNumberAndIndex("eth_getTransactionByBlockNumberAndIndex"),
    ethGetTransactionReceipt("eth_getTransactionReceipt"),
    ethGetUncleByBlockHashAndIndex("eth_getUncleByBlockHashAndIndex"),
    ethGetUncleByBlockNumberAndIndex("eth_getUncleByBlockNumberAndIndex"),
    ethGetLogs("eth_getLogs"),
    ethGetWork("eth_getWork"),
    ethSubmitWork("eth_submitWork"),
    ethSubmitHashrate("eth_submitHashrate"),

    /**
     * The bridge methods again use the custom prefix, followed by bridge_.
     */
    particleBridgeGetTokens("particle_bridge_getTokens"),
    particleBridgeGetQuote("particle_bridge_getQuote"),
    particleBridgeCheckApprove("particle_bridge_checkApprove"),
    particleBridgeHistory("particle_bridge_history"),
    particleBridgeStatus("particle_bridge_status"),

    /**
     * The DID lookups close the list, so a new constant added after them needs a comma on the line
     * above.
     */
    particleDidGetAddress("particle_did_getAddress"),
    particleDidGetDID("particle_did_getDID")
}
