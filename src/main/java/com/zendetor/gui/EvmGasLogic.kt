/*
 * Wraps the EVM node calls used for gas. The suggested fees come back as the typed result object,
 * while both estimates send eth_estimateGas through the generic rpc call with a one-element list
 * holding one map of call fields. Each estimate then reads the reply's "result" string and
 * converts it with toDecimalInt.
 */
package com.zendetor.gui

import com.zendetor.api.getEvm
import com.zendetor.api.infrastructure.net.data.EvmReqBodyMethod
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.toDecimalInt
import org.json.JSONObject

object EvmGasLogic {

    suspend fun getSuggestedGasFees(): EvmGasResult {
        return getEvm(ParticleNetwork).suggestedGasFees().result
    }

    /**
     * Estimates a plain call from the current wallet to toAddress, sending no value or data field.
     */
    suspend fun getEthEstimateGas(toAddress: String): Int {
        val params = arrayListOf(
            hashMapOf(
                "from" to ParticleWallet.getWalletAddress(),
                "to" to toAddress,
            )
        )
        val result = getEvm(ParticleNetwork).rpc(EvmReqBodyMethod.ethEstimateGas.value, params)
        // org.json's getString throws if the reply lacks "result", as an error reply without that
        // field would.
        val gasLimit = JSONObject(result.string()).getString("result")
        return gasLimit.toDecimalInt()
    }

    /**
     * Same estimate, but the caller supplies sender, value and call data, so token and NFT
     * transfers can be priced.
     */
    suspend fun getEthTokenNFTEstimateGas(
        from: String, toAddress: String, value: String, data: String
    ): Int {
        val params = arrayListOf(
            hashMapOf(
                "from" to from,
                "to" to toAddress,
                "value" to value,
                "data" to data
            )
        )
        val result = getEvm(ParticleNetwork).rpc(EvmReqBodyMethod.ethEstimateGas.value, params)
        val gasLimit = JSONObject(result.string()).getString("result")
        return gasLimit.toDecimalInt()
    }

}
