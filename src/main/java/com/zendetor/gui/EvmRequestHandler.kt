/*
 * Bridges JSON-RPC requests from a dApp page in a WebView to the wallet, with one public method
 * per Ethereum method. Each method reads its arguments from RequestData.payload.params and gets a
 * result from one of three places: the EVM RPC client, the local approval table, or the wallet's
 * connect adapter. It then posts a ResponseData carrying the request's id back through
 * postResponse3, which runs the page provider's postResponse on the WebView's UI thread. Network
 * and database work runs in lifecycleScope. Signing and sending reply from adapter callbacks, and
 * their errors also pass through processLogout. approvalListener holds the account-approval dialog
 * between the request and the user's choice.
 */
package com.zendetor.gui

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebView
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.LogUtils
import com.connect.common.SignCallback
import com.connect.common.TransactionCallback
import com.connect.common.model.ConnectError
import com.zendetor.api.getEvm
import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.infrastructure.net.data.EvmReqBodyMethod
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.isSupportedERC4337
import com.zendetor.base.model.EVMTransactionUtil
import com.zendetor.base.model.Eth
import com.zendetor.base.utils.HexUtils
import com.zendetor.base.utils.toDecimalInt
import com.zendetor.gui.data.event.ChainChangeEvent
import com.zendetor.gui.utils.WalletUtils
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.gson.Gson
import java.lang.Long as ob5
import org.greenrobot.eventbus.EventBus
import com.walletconnect.sign.client.SignClient
import com.web3.browser.data.RequestData
import com.web3.browser.data.ResponseData
import com.web3.browser.data.ResponsePayload
import com.web3.browser.data.RpcError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Replies go to webView, coroutines are tied to lifecycleScope, and dialogs and fragments are
 * shown through fm.
 */
class EvmRequestHandler(
    private val webView: WebView,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val fm: FragmentManager,
    context: Activity,
) {

    /**
     * Set when the approval dialog is created and cleared in both onConfirm and onDismiss. A
     * second ethRequestAccounts while a dialog is open overwrites the reference.
     */
    var approvalListener: ConnectApproveDialog2? = null
    /**
     * Public because SendTransactionCallback serializes its replies through handler.gson.
     */
    val gson = Gson()

    /**
     * Passed to SignClient.disconnect, so the outcome of each disconnect is ignored.
     */
    private val disconnectHandler: (com.walletconnect.sign.client.Sign.Params.Disconnect) -> Unit = {}
    private val signErrorHandler: (com.walletconnect.sign.client.Sign.Model.Error) -> Unit = {}

    // On these error codes the active WalletConnect sessions are disconnected and the wallet is logged out
    fun processLogout(code: Int) {
        // Any other code leaves sessions and login untouched.
        if (code == 8005 || code == 10005) {
            lifecycleScope.launch {
                // Requires ParticleWallet.wallet to be set, since both uses force-unwrap it.
                // Sessions are dropped only for wallets that pass isParticleWallet, but logout
                // runs for any wallet.
                if (isParticleWallet(ParticleWallet.wallet!!)) {
                    // Each active session is disconnected by its topic; the Eth.chain accounts are
                    // only logged.
                    SignClient.getListOfActiveSessions().forEach {
                        LogUtils.i(it.namespaces[Eth.chain]?.accounts)
                        val params = com.walletconnect.sign.client.Sign.Params.Disconnect(it.topic)
                        SignClient.disconnect(params, disconnectHandler, signErrorHandler)
                    }
                }
                WalletUtils.logout(ParticleWallet.wallet!!)
            }
        }
    }

    /**
     * evaluateJavascript must run on the WebView's thread, so the call is posted there. This lets
     * coroutines and adapter callbacks on other threads reply through this method. No result
     * callback is registered, so the page's return value is discarded.
     */
    fun postResponse3(data: RequestData, responseData: String) {
        LogUtils.i("postResponse: $responseData")
        webView.post {
            webView.evaluateJavascript(providerCall(data.network, "postResponse", responseData), null)
        }
    }

    private fun providerCall(network: Any?, function: String, argument: String): String {
        // Both strings are passed through JSONObject.quote so they become JavaScript string
        // literals with quotes and backslashes escaped. For example, network "ethereum" and
        // argument {"id":1} give window["ethereum"].postResponse("{\"id\":1}"). A null network
        // becomes the key "null".
        return "window[${JSONObject.quote(network.toString())}].$function(${JSONObject.quote(argument)})"
    }

    private fun postRpcError(requestData: RequestData, e: Exception) {
        // Coroutine cancellation is rethrown rather than reported, so a cancelled scope posts
        // nothing.
        if (e is CancellationException) throw e
        // Code -32603 is the JSON-RPC internal error; a null exception message falls back to
        // "Internal error".
        val rsp = ResponseData(
            id = requestData.id,
            payload = ResponsePayload(
                result = null,
                error = RpcError(code = -32603, message = e.message ?: "Internal error")
            )
        )
        postResponse3(requestData, gson.toJson(rsp))
    }

    fun estimateGas(requestData: RequestData) {
        lifecycleScope.launch {
            try {
                // Copies params into a non-null list. A null element throws at it!!, and a
                // non-list params fails the cast; both reach the catch and are reported with
                // postRpcError.
                val params = mutableListOf<Any>().apply {
                    (requestData.payload.params as List<*>).forEach {
                        add(it!!)
                    }
                }

                // If this expression yields null, the coroutine returns without posting any reply.
                val result =
                    (requestData.payload.params as? List<*>)
                        ?.let {
                            ParticleNetwork
                                .getEvm()
                                .rpc(EvmReqBodyMethod.ethEstimateGas.value, params)
                        } ?: return@launch


                // The RPC body is parsed and its "result" field read. A node error response has no
                // "result", so getString throws and the page receives -32603.
                val strResult = JSONObject(result.string()).getString("result")

                // Unlike evmRpc, which passes the raw string, the estimate is converted with
                // toDecimalInt before it is sent.
                val dec = strResult.toDecimalInt()

                val data = ResponseData(
                    id = requestData.id, payload = ResponsePayload(
                        result = dec
                    )
                )

                val str = gson.toJson(data)

                postResponse3(requestData, str)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                postRpcError(requestData, e)
            }
        }
    }

    fun ethAccounts(data: RequestData) {
        // On a non-EVM chain the method returns without replying, so the page's request stays
        // unanswered.
        if (!ParticleNetwork.getChainInfo().isEvmChain) {
            return
        }
        lifecycleScope.launch {
            // In AA mode the approval key is the KV prefix with the chain id appended, for example
            // prefix K on chain 137 gives K137, so approval is per chain. Otherwise one key covers
            // all chains.
            val addr = if (ParticleNetwork.isAAModeEnable()) {
                KVType.DeepBrowserApprovedAddress.value + ParticleNetwork.getChainId()
            } else {
                KVType.DeepBrowserApprovedAddress.value
            }

            val isApproved = DBService.kvDao.isWebsiteApproved(
                addr, data.origin
            )
            LogUtils.i("isApproved: $isApproved")
            // An approved origin gets a one-element list with the wallet address. An unapproved
            // one gets an empty list and no prompt, unlike ethRequestAccounts.
            val rsp = ResponseData(
                id = data.id,
                payload = ResponsePayload(
                    result = if (isApproved) {
                        mutableListOf(ParticleWallet.getWalletAddress())
                    } else {
                        mutableListOf<String>()
                    }
                )
            )
            val r = gson.toJson(rsp)
            postResponse3(data, r)
        }
    }

    fun ethBlockNumber(requestData: RequestData) {
        lifecycleScope.launch {
            try {
            val params = mutableListOf<Any>().apply {
                (requestData.payload.params as List<*>).forEach {
                    add(it!!)
                }
            }

            // The block number is forwarded as the raw "result" string.
            val result =
                ParticleNetwork.getEvm()
                    .rpc(EvmReqBodyMethod.ethBlockNumber.value, params)


            val strResult = JSONObject(result.string()).getString("result")

            val rsp = ResponseData(payload = ResponsePayload(result = strResult), id = requestData.id)
            val r = gson.toJson(rsp)

            postResponse3(requestData, r)
            } catch (e: Exception) {
                postRpcError(requestData, e)
            }
        }
    }

    fun ethChainId(requestData: RequestData) {
        lifecycleScope.launch {
            try {
                val params = mutableListOf<Any>().apply {
                    (requestData.payload.params as List<*>).forEach {
                        add(it!!)
                    }
                }

                val result =
                    requestData.payload.params.let {
                        // The page's own method name is forwarded to the RPC client, the same
                        // pass-through that evmRpc uses.
                        ParticleNetwork.getEvm().rpc(requestData.payload.method, params)
                    }


                val strResult = JSONObject(result.string()).getString("result")

                val rsp = ResponseData(id = requestData.id, payload = ResponsePayload(result = strResult))
                val r = gson.toJson(rsp)
                postResponse3(requestData, r)
            } catch (e: Exception) {
                e.printStackTrace()
                postRpcError(requestData, e)
            }
        }
    }

    fun ethGetBalance(requestData: RequestData) {
        lifecycleScope.launch {
            try {
            // Only params[0], the address, is passed. A missing element or a non-string throws and
            // is reported as -32603.
            val balance = ParticleNetwork.getEvm()
                .ethGetBalance(
                    (requestData.payload.params as List<*>)[0] as String
                )

            val rsp = ResponseData(id = requestData.id, payload = ResponsePayload(result = balance))
            val r = gson.toJson(rsp)
            postResponse3(requestData, r)
            } catch (e: Exception) {
                postRpcError(requestData, e)
            }
        }
    }

    fun ethGetBlockByNumber(requestData: RequestData) {
        lifecycleScope.launch {
            try {
            val params = mutableListOf<Any>().apply {
                (requestData.payload.params as List<*>).forEach {
                    add(it!!)
                }
            }
            // The whole params list is forwarded, and the returned object is placed as the result
            // for Gson to serialize.
            val info = ParticleNetwork.getEvm()
                .ethGetBlockByNumber(params)

            val rsp = ResponseData(id = requestData.id, payload = ResponsePayload(result = info))
            val r = gson.toJson(rsp)
            postResponse3(requestData, r)
            } catch (e: Exception) {
                postRpcError(requestData, e)
            }
        }
    }

    fun ethRequestAccounts(data: RequestData) {
        // As in ethAccounts, a non-EVM chain gets no reply.
        if (!ParticleNetwork.getChainInfo().isEvmChain) {
            return
        }
        lifecycleScope.launch {
            // Same key rule as ethAccounts, so approvals written by onConfirm below are what both
            // methods look up.
            val addr = if (ParticleNetwork.isAAModeEnable()) {
                KVType.DeepBrowserApprovedAddress.value + ParticleNetwork.getChainId()
            } else {
                KVType.DeepBrowserApprovedAddress.value
            }

            val isApproved = DBService.kvDao.isWebsiteApproved(
                addr, data.origin
            )
            LogUtils.i("isApproved: $isApproved")

            // An already approved origin receives the address at once, without a dialog.
            if (isApproved) {
                val rsp = ResponseData(
                    id = data.id,
                    payload = ResponsePayload(
                        result = mutableListOf(ParticleWallet.getWalletAddress())
                    )
                )

                val r = gson.toJson(rsp)
                postResponse3(data, r)
            } else {
                try {
                    LogUtils.i("isDeepConnectApproveFragmentShow: ${FeatureFlags.isEnabled()}")
                    // When FeatureFlags.isEnabled() is true the coroutine ends here: no dialog is
                    // shown and no reply is posted.
                    if (FeatureFlags.isEnabled()) {
                        return@launch
                    }
                    approvalListener =
                        ConnectApproveDialog2.Factory.newInstance(
                            fm,
                            data.origin
                        )

                    // The callback builds the reply, so the request is answered only after the
                    // user acts on the dialog.
                    approvalListener?.setListener(object : ActionCallback {
                        override fun onConfirm() {
                            approvalListener = null
                            // The key is recomputed from AA mode and the chain id at confirmation
                            // time, not taken from when the request arrived.
                            val addr = if (ParticleNetwork.isAAModeEnable()) {
                                KVType.DeepBrowserApprovedAddress.value + ParticleNetwork.getChainId()
                            } else {
                                KVType.DeepBrowserApprovedAddress.value
                            }
                            // The insert runs in its own coroutine and the reply below does not
                            // wait for it. The page can therefore get the address before the
                            // approval row is stored.
                            lifecycleScope.launch {
                                DBService.kvDao.insert(
                                    KeyValue(
                                        addr,
                                        data.origin,
                                        System.currentTimeMillis()
                                    )
                                )
                            }
                            val rsp = ResponseData(
                                id = data.id,
                                payload = ResponsePayload(
                                    result = mutableListOf(ParticleWallet.getWalletAddress())
                                )
                            )
                            val r = gson.toJson(rsp)

                            postResponse3(data, r)
                        }

                        override fun onDismiss() {
                            approvalListener = null
                            // Code 4001 is the EIP-1193 user-rejected error, letting the page tell
                            // a refusal from a failure.
                            val rsp = ResponseData(
                                id = data.id,
                                payload = ResponsePayload(
                                    result = null,
                                    error = RpcError(
                                        code = 4001,
                                        message = "User rejected the request"
                                    )
                                )
                            )
                            val r = gson.toJson(rsp)
                            postResponse3(data, r)
                        }
                    })

                    approvalListener?.show(fm, "")
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    postRpcError(data, e)
                }
            }
        }
    }

    fun ethSendTransaction(requestData: RequestData) {
        // The first param is read as the transaction object in JSON text. Missing keys read
        // through optString come back as empty strings.
        val params = requestData.payload.params as List<String>
        val txString = JSONArray(params).getString(0)

        // In AA mode only to, value and data are read. Gas, from and type are not used, and the
        // call is signed from the EOA address with native fee mode.
        if (ParticleNetwork.isAAModeEnable()) {
            LogUtils.i("ethSendTransaction: $txString")
            val connectAdapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)
            val params1 = JSONObject(txString)
            // The "value" field is stored in transactionHash and passed as the second argument to
            // encodeTransaction.
            val transactionHash = params1.optString("value")
            val str = params1.optString("to")

            val toChecksumAddress = str
            val data = params1.optString("data")

            val txInfo = TransactionEncoder.encodeTransaction(
                toChecksumAddress,
                transactionHash,
                data
            )
            connectAdapter!!.signAndSendTransaction(
                ParticleWallet.getEOAPublicAddress(),
                txInfo,
                FeeModeNative(),
                object : TransactionCallback {
                    override fun onError(error: ConnectError) {
                        LogUtils.i("ethSendTransaction error: ${error.message}")
                        val rsp = ResponseData(
                            id = requestData.id,
                            payload = ResponsePayload(
                                result = null,
                                error = RpcError(
                                    code = error.code,
                                    message = error.message
                                )
                            )
                        )
                        // The reply is built first, but the logout check runs before it is posted.
                        processLogout(error.code)
                        val r = gson.toJson(rsp)
                        postResponse3(requestData, r)
                    }

                    override fun onTransaction(txHash: String?) {
                        // The hash is forwarded as given, so a null hash is sent as a null result.
                        txHash.let {
                            val rsp = ResponseData(
                                id = requestData.id,
                                payload = ResponsePayload(
                                    result = it
                                )
                            )
                            val r = gson.toJson(rsp)

                            postResponse3(requestData, r)
                        }
                    }

                }
            )
        } else {
            val jsonTrans = JSONObject(txString)
            var type = jsonTrans.optString("type")
            // Gas is taken from "gas", or from "gasLimit" when "gas" is empty.
            var gas = jsonTrans.optString("gas")
            jsonTrans.optString("gasPrice")
            var value = jsonTrans.optString("value")
            if (TextUtils.isEmpty(gas)) {
                gas = jsonTrans.optString("gasLimit")
            }
            val from = jsonTrans.optString("from")
            val to = jsonTrans.optString("to")
            val data = jsonTrans.optString("data")

            if (TextUtils.isEmpty(type)) {
                // A missing type defaults to "0x2" on chains marked as supporting EIP-1559 and to
                // "0x0" otherwise. The default is written back into the JSON that becomes the
                // transaction.
                type = if (ParticleNetwork.getChainInfo().isEIP1559Supported) "0x2" else "0x0"
                jsonTrans.put("type", type)
            }

            // A missing value becomes "0x0" in both the local variable and the JSON.
            if (TextUtils.isEmpty(value)) {
                value = "0x0"
                jsonTrans.put("value", value)
            }

            // Without a gas value the gas limit is estimated first; the transaction is sent once the job completes
            val job = if (TextUtils.isEmpty(gas)) {
                lifecycleScope.launch {
                    try {
                        // The estimate uses the same from, to, value and data that will be signed.
                        val gasLimit = EvmGasLogic.getEthTokenNFTEstimateGas(
                            from,
                            to,
                            if (TextUtils.isEmpty(value)) "0x0" else value,
                            data
                        )
                        // The estimate is written under "gasLimit", the key
                        // createTransactionWithJson then reads from the JSON.
                        jsonTrans.put("gasLimit", gasLimit)
                    } catch (e: Exception) {
                        // After the error reply the job cancels itself. It then completes with a
                        // cause, so the completion handler below sends nothing and the page gets
                        // exactly one reply.
                        postRpcError(requestData, e)
                        cancel()
                    }
                }
            } else {
                // An empty job lets both branches reach the sending step through the same
                // completion handler.
                lifecycleScope.launch { }
            }

            // A non-null cause means the estimate failed or lifecycleScope was cancelled; in
            // either case nothing is signed.
            job.invokeOnCompletion { cause ->
                if (cause != null) return@invokeOnCompletion
                LogUtils.e("ethSendTransaction: $jsonTrans")

                // The JSON, now filled with type, value and possibly gasLimit, is turned into the
                // transaction to sign.
                val tx =
                    EVMTransactionUtil
                        .createTransactionWithJson(jsonTrans.toString())

                val adapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)!!

                // Unlike the AA branch, this signs from getWalletAddress, and the reply comes from
                // SendTransactionCallback.
                adapter.signAndSendTransaction(
                    ParticleWallet.getWalletAddress(),
                    tx,
                    SendTransactionCallback(this@EvmRequestHandler, requestData)
                )
            }
        }
    }

    fun ethSignTypedDataV4(data: RequestData) {
        // A non-EVM chain gets no reply.
        if (!ParticleNetwork.getChainInfo().isEvmChain) {
            return
        }
        val params = data.payload.params as List<String>
        // For eth_signTypedData_v4 the params are [address, typedData]. Only the typed data at
        // index 1 is read; the signer is the wallet address, not params[0].
        val typedObj = JSONArray(params).getString(1)

        LogUtils.i("ethSignTypedDataV4: $typedObj")

        // The typed-data JSON text is turned into UTF-8 bytes and hex-encoded with a prefix before
        // it goes to signTypedData.
        WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)!!.signTypedData(
            ParticleWallet.getWalletAddress(),
            HexUtils.encodeWithPrefix(typedObj.toByteArray()),
            object : SignCallback {
                override fun onError(error: ConnectError) {
                    LogUtils.i("signTypedData onError: $error")
                    val rsp = ResponseData(
                        id = data.id,
                        payload = ResponsePayload(
                            result = null,
                            error = RpcError(
                                code = error.code,
                                message = error.message
                            )
                        )
                    )
                    // The error reply is posted after the logout check, as in the other signing
                    // callbacks.
                    processLogout(error.code)
                    val r = gson.toJson(rsp)
                    postResponse3(data, r)
                }

                override fun onSigned(signature: String) {
                    LogUtils.i("signTypedData onSigned: $signature")
                    val rsp = ResponseData(
                        id = data.id,
                        payload = ResponsePayload(
                            result = signature
                        )
                    )
                    val r = gson.toJson(rsp)
                    postResponse3(data, r)
                }
            }
        )
    }

    fun evmRpc(requestData: RequestData) {
        lifecycleScope.launch {
            try {
                // Generic pass-through for any method without its own handler. Params are copied
                // as non-null values, and the method name is forwarded unchanged.
                val params = mutableListOf<Any>().apply {
                    (requestData.payload.params as List<*>).forEach {
                        add(it!!)
                    }
                }

                val result = requestData.payload.params
                    .let {
                        ParticleNetwork
                            .getEvm()
                            .rpc(requestData.payload.method, params)
                    }


                // Only the "result" field is returned, so an RPC error body without it becomes
                // -32603.
                val strResult = JSONObject(result.string()).getString("result")

                val rsp = ResponseData(id = requestData.id, payload = ResponsePayload(result = strResult))
                val r = gson.toJson(rsp)

                postResponse3(requestData, r)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                postRpcError(requestData, e)
            }
        }
    }

    fun personalSign(data: RequestData) {
        // A non-EVM chain gets no reply.
        if (!ParticleNetwork.getChainInfo().isEvmChain) {
            return
        }
        val params = data.payload.params as List<String>
        val hexMessage = JSONArray(params).getString(0)

        // The decoded text is used only for logging; the original hex string is what gets signed.
        val msg = hexMessage.hexToString()
        val connectAdapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)
        // The connected state is only logged; signing proceeds whether it is true or false.
        val isConnected = connectAdapter!!
            .connected(
                ParticleWallet.getWalletAddress()
            )
        LogUtils.i("personalSign: $msg", "isConnected: $isConnected")

        // Signing uses the EOA address, as in the AA send branch, not getWalletAddress.
        connectAdapter.signMessage(
            ParticleWallet.getEOAPublicAddress(),
            hexMessage,
            object : SignCallback {
                override fun onError(error: ConnectError) {
                    LogUtils.i("personalSign error: ${error.message}")
                    val rsp = ResponseData(
                        id = data.id,
                        payload = ResponsePayload(
                            result = null,
                            error = RpcError(
                                code = error.code,
                                message = error.message
                            )
                        )
                    )
                    processLogout(error.code)
                    val r = gson.toJson(rsp)
                    postResponse3(data, r)
                }

                override fun onSigned(signature: String) {
                    LogUtils.i("personalSign signature: $signature")
                    val rsp = ResponseData(
                        id = data.id,
                        payload = ResponsePayload(
                            result = signature
                        )
                    )
                    val r = gson.toJson(rsp)
                    postResponse3(data, r)
                }
            }
        )
    }

    fun walletSwitchEthereumChain(data: RequestData) {
        // A non-EVM chain gets no reply.
        if (!ParticleNetwork.getChainInfo().isEvmChain) {
            return
        }
        val params = data.payload.params as List<String>
        // The requested chain comes from params[0].chainId as hex, for example "0x89" parsed to
        // 137.
        val hexChainId = JSONArray(params).getJSONObject(0).getString("chainId")

        val chainId = hexChainId.hexToBigInteger().toLong()

        // Null when the chain is not among the supported chains.
        val chainInfo = ParticleWallet.getSupportChainInfos().firstOrNull { it.id == chainId }

        if (ParticleNetwork.isAAModeEnable()) {
            // In AA mode the target must support ERC-4337. An unknown chain, where chainInfo is
            // null, also fails this check and receives a 4001 error.
            if (chainInfo?.isSupportedERC4337() != true) {
                val rsp = ResponseData(
                    id = data.id,
                    payload = ResponsePayload(
                        result = null,
                        error = RpcError(
                            code = 4001,
                            message = "in Biconomy Mode current chain not supported  "
                        )
                    )
                )
                val r = gson.toJson(rsp)
                postResponse3(data, r)
                return
            }
        }

        // Outside AA mode an unsupported chain falls through here and no reply is posted.
        if (chainInfo != null) {
            val origin = data.origin
            val fragment = ChainSwitchFragment()
            val arguments = Bundle()
            arguments.putString("host", origin)
            arguments.putLong("chain_id", chainId)
            fragment.arguments = arguments
            fragment.listener = object : TwoActionCallback {
                override fun onConfirm() {
                    // Confirming stores the new chain name and id on the wallet, saves it with
                    // setWallet, and posts ChainChangeEvent for EventBus subscribers.
                    lifecycleScope.launch {
                        val wallet = ParticleWallet.wallet!!
                        wallet.chainName = chainInfo.name
                        wallet.chainId = chainInfo.id
                        ParticleWallet.setWallet(wallet)
                        EventBus.getDefault().post(ChainChangeEvent(chainInfo))

                        // The success reply carries only the id, so its result is null.
                        val rsp = ResponseData(id = data.id)
                        val r = gson.toJson(rsp)
                        postResponse3(data, r)

                        // The id is read back from getChainInfo() after setWallet and formatted
                        // with Long.toHexString, for example 137 gives "0x89".
                        val id = "0x" + ob5.toHexString(ParticleNetwork.getChainInfo().id)

                        // onChainChanged is queued after the response, so the page sees the
                        // request resolve before the chain-change event.
                        val js = providerCall(data.network, "onChainChanged", id)
                        webView.post {
                            webView.evaluateJavascript(js, null)
                        }
                    }
                }

                override fun onDismiss() {
                    val rsp = ResponseData(
                        id = data.id,
                        payload = ResponsePayload(
                            result = null,
                            error = RpcError(
                                code = 4001,
                                message = "User rejected the request"
                            )
                        )
                    )
                    val r = gson.toJson(rsp)
                    LogUtils.i("onReject postResponse: $r")

                    // Builds the same call as postResponse3 inline, with its own log line.
                    val js = providerCall(data.network, "postResponse", r)
                    webView.post {
                        webView.evaluateJavascript(js, null)
                    }
                }
            }
            // The fragment is shown with the tag "switchChain"; the request stays open until one
            // of the listener methods runs.
            fragment.show(fm, "switchChain")

        }
    }

    /** Replies to an eth_sendTransaction request with the transaction hash or the adapter's error. */
    class SendTransactionCallback(
        private val handler: EvmRequestHandler,
        private val requestData: RequestData,
    ) : TransactionCallback {
        /**
         * Errors are reported with the adapter's code and message, and logout codes are handled
         * before posting.
         */
        override fun onError(error: ConnectError) {
            LogUtils.i("ethSendTransaction error: ${error.message}")
            val rsp = ResponseData(
                id = requestData.id,
                payload = ResponsePayload(
                    result = null,
                    error = RpcError(
                        code = error.code,
                        message = error.message
                    )
                )
            )
            handler.processLogout(error.code)
            handler.postResponse3(requestData, handler.gson.toJson(rsp))
        }

        /**
         * The hash is forwarded as given; a null hash becomes a null result.
         */
        override fun onTransaction(txHash: String?) {
            val rsp = ResponseData(
                id = requestData.id,
                payload = ResponsePayload(
                    result = txHash
                )
            )
            handler.postResponse3(requestData, handler.gson.toJson(rsp))
        }
    }
}
