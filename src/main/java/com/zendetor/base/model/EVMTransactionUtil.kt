package com.zendetor.base.model

import com.google.gson.Gson
import com.google.gson.JsonObject

object EVMTransactionUtil {

    /**
     * Reads a transaction in the JSON form dApps send (eth_sendTransaction params). It is
     * EIP-1559 when it has type "0x2" or carries maxFeePerGas, otherwise legacy. "gas" is taken
     * as the gas limit when "gasLimit" is absent.
     */
    @JvmStatic
    fun createTransactionWithJson(json: String): EVMTransaction {
        val obj = Gson().fromJson(json, JsonObject::class.java)
        fun field(name: String): String? =
            obj.get(name)?.takeUnless { it.isJsonNull }?.asString
        val gasLimit = field("gasLimit") ?: field("gas")
        return if (field("type") == "0x2" || field("maxFeePerGas") != null) {
            EIP1559TransactionData(
                field("chainId"), field("from"), field("to") ?: "", field("value"), field("data"),
                field("nonce"), gasLimit, field("maxPriorityFeePerGas"), field("maxFeePerGas"),
                field("gasPrice"), field("action"), field("gasLevel")
            )
        } else {
            LegacyTransactionData(
                field("chainId"), field("from"), field("to") ?: "", field("value"), field("data"),
                field("nonce"), field("gasPrice"), gasLimit, field("action"), field("gasLevel")
            )
        }
    }
}
