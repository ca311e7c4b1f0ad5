/*
 * Builds an unsigned EVM transaction for the shared EVM client to sign or send. createTrans first
 * settles the call data, then fetches suggested fees and picks one tier. It then asks the node for
 * a gas limit through getGasLimit and wraps everything in the transaction envelope chosen by the
 * type string. Every step is a network call, so every step suspends, and any RPC or JSON error
 * surfaces as an exception.
 */
package com.zendetor.api.logic

import android.text.TextUtils
import com.zendetor.api.getEvm
import com.zendetor.api.infrastructure.net.data.EvmReqBodyMethod
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult
import com.zendetor.api.service.data.ContractParams
import com.zendetor.api.service.data.TransGasFeeMode
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.AccessListEIP2930TxData
import com.zendetor.base.model.FeeMarketEIP1559TxData
import com.zendetor.base.model.ITxData
import com.zendetor.base.model.TxAction
import com.zendetor.base.model.TxData
import com.zendetor.base.utils.gweiToHexStr
import com.zendetor.base.utils.toDecimalInt
import com.zendetor.base.utils.toHexStr
import org.json.JSONObject

object TransactionCreator {

    /**
     * Sends eth_estimateGas with a map holding from, the optional to, value and data, then reads
     * the "result" field and converts it to a decimal Int.
     */
    private suspend fun getGasLimit(from: String?, to: String?, value: String?, data: String?): Int {
        val transaction = hashMapOf<String, String?>()
        transaction["from"] = from
        // An empty or null to is left out of the estimate request entirely rather than sent as an
        // empty string.
        if (!TextUtils.isEmpty(to)) {
            transaction["to"] = to
        }
        transaction["value"] = if (TextUtils.isEmpty(value)) "0x0" else value
        transaction["data"] = data

        val gasResultStr = ParticleNetwork.getEvm().rpc(
            EvmReqBodyMethod.ethEstimateGas.value,
            arrayListOf(transaction)
        ).string()

        val gasResultObj = JSONObject(gasResultStr)
        // JSONObject.getString throws if the reply has no "result", for example when the node
        // returns an error object.
        val gasLimitStr = gasResultObj.getString("result")
        val gasLimitOutput = gasLimitStr.toDecimalInt()
        return gasLimitOutput
    }

    suspend fun createTrans(
        from: String?,
        to: String?,
        value: String?,
        contractParams: ContractParams?,

        type: String?  = "0x2",
        nonce: String? = "0x0" ,
        gasFeeLevel: TransGasFeeMode = TransGasFeeMode.medium,
        action: String? = TxAction.normal.toString(),
        abiEncodeData: String? = null
    ): ITxData? {

        // Explicit abiEncodeData wins, then encoding from contractParams (with an empty ABI string
        // when none is given), and plain "0x" otherwise.
        val abiData = if (abiEncodeData.isNullOrEmpty()) {
            if (contractParams != null) {
                ParticleNetwork.getEvm().abiEncodeFunctionCall(
                    contractParams.contractAddress, contractParams.method,
                    contractParams.params, contractParams.abiJsonString?:"")
            } else {
                "0x"
            }
        } else {
            abiEncodeData
        }
        // Value used for gas estimation; it matches the value the transaction sends
        val transValue = value?:"0x0"

        val suggestedGasFee =
            ((ParticleNetwork.getEvm().suggestedGasFees())
                .result as EvmGasResult).let {
                    // low and medium map to their own tier, while every other mode falls through
                    // to the high tier.
                    when (gasFeeLevel) {
                        TransGasFeeMode.low -> it.low
                        TransGasFeeMode.medium -> it.medium
                        else -> it.high
                    }
            }

        // Estimation runs against transValue and the encoded call data.
        val gasLimit = getGasLimit(from, to, transValue, abiData)

        // "0x2" fills priority and max fee, while "0x1" and "0x0" use maxFeePerGas as their single
        // gas price. The gas limit and chain id are turned into hex through toString().toHexStr(),
        // and any other type yields null.
        return when (type) {
            "0x2" -> FeeMarketEIP1559TxData(
                suggestedGasFee.maxPriorityFeePerGas.gweiToHexStr(), suggestedGasFee.maxFeePerGas.gweiToHexStr(), nonce,
                gasLimit.toString().toHexStr(),
                from, to?:"", value?:"0x0", abiData!!,
                ParticleNetwork.getChainId().toString().toHexStr(),
                null, null, null,
                null, action, null
            )

            "0x1" -> AccessListEIP2930TxData(
                suggestedGasFee.maxFeePerGas.gweiToHexStr(),
                null, nonce,
                gasLimit.toString().toHexStr(),
                from, to?:"", value?:"0x0", abiData!!,
                ParticleNetwork.getChainId().toString().toHexStr(),
                null, null, null,
                null, action, null
            )

            "0x0" -> TxData(
                suggestedGasFee.maxFeePerGas.gweiToHexStr(), nonce,
                gasLimit.toString().toHexStr(),
                from, to?:"", value, abiData!!,
                ParticleNetwork.getChainId().toString().toHexStr(),
                null, null, null,
                null, action, null
            )

            else -> null
        }
    }
}
