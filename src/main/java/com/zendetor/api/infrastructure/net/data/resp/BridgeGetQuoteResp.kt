/*
 * Holds a bridge quote: the source and destination chains, addresses, tokens and token amounts,
 * the estimated gas, and a transaction.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class BridgeGetQuoteResp(
    val estimatedGas: String,
    val fromAddress: String,
    val fromChainId: Long,
    val fromToken: BridgeGetQuoteToken,
    val fromTokenAmount: String,
    val toAddress: String,
    val toChainId: Long,
    val toToken: BridgeGetQuoteToken,
    val toTokenAmount: String,
    val tx: Tx
)
