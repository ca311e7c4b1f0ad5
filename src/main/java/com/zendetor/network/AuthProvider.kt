/*
 * Dispatches EVM JSON-RPC requests to ParticleNetwork. For each method, the JSON params string is
 * parsed with a shared Gson and reshaped into what the signing call expects. The result goes back
 * through the caller's WebServiceCallback. Signing and sending calls wrap that callback in
 * adapters that turn a SignOutput into a signature string, while chain id and account queries
 * answer at once.
 */
package com.zendetor.network

import androidx.annotation.Keep

import com.blankj.utilcode.util.LogUtils
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.model.EVMRpcMethod
import com.zendetor.base.utils.HexUtils
import com.zendetor.base.utils.str2HexStr
import com.zendetor.network.service.model.jsonrpc.WCEthereumTransaction
import kotlin.text.Charsets
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray

@Keep
object AuthProvider {
    /**
     * With HTML escaping off, characters such as <, >, & and = in typed data or transaction JSON
     * are written as they are rather than as unicode escapes.
     */
    private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    fun request(method: String, params: String, callback: WebServiceCallback<String>) {
        LogUtils.i("AuthProvider", "params:${params}")
        when (method) {
            EVMRpcMethod.ETH_PERSONAL_SIGN.value -> {
                val list: List<String> =
                    gson.fromJson(params, PersonalSignParamsType().type)
                // personal_sign params are read as a string list, and only element 0 is forwarded
                // as the message, so an empty array throws IndexOutOfBoundsException.
                val data = list[0]
                ParticleNetwork.signMessage(
                    data,
                    PersonalSignCallback(callback)
                )
            }

            EVMRpcMethod.ETH_SIGN_TYPE_DATA_V1.value -> {
                val list: List<String> =
                    gson.fromJson(params, SignTypedDataV1ParamsType().type)
                // Element 1 holds the typed data; its UTF-8 bytes are encoded by
                // HexUtils.encodeWithPrefix before signing.
                val data = list[1].toByteArray(Charsets.UTF_8)
                val base64 = HexUtils.encodeWithPrefix(data)
                ParticleNetwork.signTypedData(
                    base64,
                    SignTypedDataVersion.V1,
                    SignTypedDataV1Callback(callback)
                )
            }

            EVMRpcMethod.ETH_SIGN_TYPE_DATA_V3.value -> {
                val list: List<String> =
                    gson.fromJson(params, SignTypedDataV3ParamsType().type)
                val data = list[1].toByteArray(Charsets.UTF_8)
                val base64 = HexUtils.encodeWithPrefix(data)
                ParticleNetwork.signTypedData(
                    base64,
                    SignTypedDataVersion.V3,
                    SignTypedDataV3Callback(callback)
                )
            }

            // Plain eth_signTypedData is handled exactly like V4.
            EVMRpcMethod.ETH_SIGN_TYPE_DATA.value,
            EVMRpcMethod.ETH_SIGN_TYPE_DATA_V4.value -> {
                val json: JsonArray =
                    gson.fromJson(params, SignTypedDataV4ParamsType().type)
                // Element 1 may be a JSON string or an inline object. A string is unwrapped to its
                // value, while an object is serialized back to JSON text, so the signer gets text
                // either way.
                val firstElementAsString = json.get(1).let {
                    if (it.isJsonPrimitive || !it.isJsonObject) {
                        it.asString
                    } else {
                        it.toString()
                    }
                }
                LogUtils.i("AuthProvider", "typedDataString:${firstElementAsString}")
                val data = firstElementAsString.toByteArray(Charsets.UTF_8)
                val base64 = HexUtils.encodeWithPrefix(data)
                ParticleNetwork.signTypedData(
                    base64,
                    SignTypedDataVersion.V4,
                    SignTypedDataV4Callback(callback)
                )
            }

            EVMRpcMethod.ETH_SEND_TRANSACTION.value -> {
                val json: JsonArray =
                    gson.fromJson(params, SendTransactionParamsType().type)
                val data = json.get(0)
                val transaction: WCEthereumTransaction =
                    gson.fromJson(data, EthereumTransactionType().type)
                // A transaction without a chainId gets the current chain in hex; for example,
                // chainId 137 becomes "0x89".
                if (transaction.chainId == null) {
                    transaction.chainId = "0x" + ParticleNetwork.chainId.toString(16)
                }
                LogUtils.i("AuthProvider", "chainId:${transaction.chainId}")
                LogUtils.i(
                    "AuthProvider",
                    "transaction:${gson.toJson(transaction)}"
                )
                // The transaction is serialized again, now with the filled chainId, and converted
                // by str2HexStr before it is handed over.
                ParticleNetwork.signAndSendTransaction(
                    gson.toJson(transaction).str2HexStr(),
                    SendTransactionCallback(callback),
                    FeeModeNative()
                )
            }

            EVMRpcMethod.ETH_CHAINID.value -> {
                // Uses the same hex form as above, so chain 1 is reported as "0x1".
                callback.success("0x" + ParticleNetwork.chainId.toString(16))
            }

            EVMRpcMethod.ETH_ACCOUNTS.value,
            EVMRpcMethod.ETH_REQUESTACCOUNTS.value -> {
                val address = ParticleNetwork.getAddress()
                // The answer is a one-element JSON array holding the current address, since
                // account queries return a list.
                callback.success(gson.toJson(listOf(address)))
            }
        }
    }
}
