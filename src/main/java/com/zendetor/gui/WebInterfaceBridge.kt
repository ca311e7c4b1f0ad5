/*
 * Connects a WebView page's wallet requests (connect, disconnect, message and transaction signing,
 * sending) to a native wallet adapter and writes each result back into the page. Each public
 * handler returns without replying when the current chain is an EVM chain. Otherwise it works
 * inside a lifecycleScope coroutine or an adapter callback, builds a ResponseData keyed by the
 * request id, serializes it with the shared Gson and hands it to postResponse2. postResponse2
 * queues runPostResponse on the WebView, which calls the page's postResponse function for the
 * request's network. connect and disconnect share a key-value table of approved origins, and
 * connect may hold an approval dialog in the dialog field until it is confirmed or dismissed.
 */
package com.zendetor.gui

import android.webkit.WebView
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.LogUtils
import com.connect.common.SignAllCallback
import com.connect.common.SignCallback
import com.connect.common.TransactionCallback
import com.connect.common.model.ConnectError
import com.google.gson.Gson
import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.Base58Utils
import com.zendetor.base.utils.Base64Utils
import com.zendetor.gui.utils.WalletUtils
import com.web3.browser.data.RequestData
import com.web3.browser.data.ResponseData
import com.web3.browser.data.ResponsePayload
import com.web3.browser.data.RpcError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray

class WebInterfaceBridge(
    private val webView: WebView,
    private val lifecycleScope: CoroutineScope,
    private val fragmentManager: FragmentManager,
) {

    /**
     * The approval dialog opened by connect; it is set back to null on confirm, on dismiss and
     * when opening it throws.
     */
    var dialog: ConnectApproveDialog2? = null
    val gson = Gson()
    private fun runPostResponse(data: RequestData, response: String) {
        // Both values go through gson.toJson, so they become quoted, escaped JavaScript string
        // literals. For example, network "x" and response {"id":1} produce
        // window["x"].postResponse("{\"id\":1}"), so the page receives the response as a JSON
        // string, not an object.
        val network = gson.toJson(data.network)
        val payload = gson.toJson(response)
        // WebView's evaluateJavascript must run on the UI thread, which is why every reply goes
        // through postResponse2 instead of calling this directly.
        webView.evaluateJavascript("window[${network}].postResponse(${payload})", null)
    }

    /** Answers the request as rejected by the user (EIP-1193 code 4001). */
    private fun postRejected(data: RequestData) {
        val responseData = ResponseData(
            data.id,
            ResponsePayload(null, RpcError(4001, "User rejected the request")),
        )
        postResponse2(data, gson.toJson(responseData))
    }

    /**
     * Logs the JSON, then queues runPostResponse on the WebView's message queue. This lets adapter
     * callbacks and coroutines reply from any thread, and replies are delivered in the order they
     * were posted.
     */
    fun postResponse2(data: RequestData, response: String) {
        LogUtils.i("postResponse: $response")
        webView.post {
            runPostResponse(data, response)
        }
    }

    fun connect(data: RequestData) {
        // On EVM chains the request is dropped: no response is posted for this request id.
        if (ParticleNetwork.getChainInfo().isEvmChain) {
            return
        }
        lifecycleScope.launch {
            // In AA mode the chain id is appended to the type value, so approvals are kept per
            // chain. For chain id 101 the key is the type value followed by "101". Without AA mode
            // one key covers every chain. The origin is stored as the row's key.
            val key = if (ParticleNetwork.isAAModeEnable)
                KVType.DeepBrowserApprovedAddress.value + ParticleNetwork.getChainId()
            else
                KVType.DeepBrowserApprovedAddress.value
            // An origin already stored under this key is answered at once with the wallet address,
            // and no dialog is shown.
            val isApproved = DBService.kvDao.isWebsiteApproved(key, data.origin)
            LogUtils.i("isApproved: $isApproved")
            if (isApproved) {
                val responseData = ResponseData(
                    data.id,
                    ResponsePayload(listOf(ParticleWallet.walletAddress)),
                )
                val response = gson.toJson(responseData)
                postResponse2(data, response)
                return@launch
            } else {
                // When the flag is enabled, an unapproved origin gets neither a dialog nor a
                // response.
                if (FeatureFlags.isEnabled()) {
                    return@launch
                }
                try {
                    // The listener is attached before show, so both the confirm and the dismiss
                    // outcomes are routed back into this request.
                    dialog = ConnectApproveDialog2.Factory.newInstance(fragmentManager, data.origin)
                    dialog?.setListener(object : ActionCallback {
                        override fun onConfirm() {
                            dialog = null
                            // The insert runs in its own coroutine, so the address is posted
                            // without waiting for the write. A failed insert does not withdraw the
                            // approval already sent to the page.
                            lifecycleScope.launch {
                                DBService.kvDao.insert(
                                    KeyValue(
                                        key,
                                        data.origin,
                                        System.currentTimeMillis(),
                                    )
                                )
                            }
                            val responseData = ResponseData(
                                data.id,
                                ResponsePayload(listOf(ParticleWallet.walletAddress)),
                            )
                            val response = gson.toJson(responseData)
                            postResponse2(data, response)
                        }

                        // Closing the dialog without confirming answers the request as a user
                        // rejection.
                        override fun onDismiss() {
                            dialog = null
                            postRejected(data)
                        }
                    })
                    dialog?.show(fragmentManager, "DeepConnectApproveFragment")
                } catch (e: Exception) {
                    e.printStackTrace()
                    dialog = null
                    postRejected(data)
                }
            }
        }
    }

    fun disconnect(data: RequestData) {
        if (ParticleNetwork.getChainInfo().isEvmChain) {
            return
        }
        lifecycleScope.launch {
            // Deletion uses the same key as connect: per chain in AA mode, otherwise the plain type value.
            val type = if (ParticleNetwork.isAAModeEnable)
                KVType.DeepBrowserApprovedAddress.value + ParticleNetwork.getChainId()
            else
                KVType.DeepBrowserApprovedAddress.value
            // The reply below carries a null payload whether or not a row matched this origin.
            DBService.kvDao.deleteItem(
                type = type,
                key = data.origin,
            )
            val responseData = ResponseData(
                id = data.id,
                payload = null
            )
            val response = gson.toJson(responseData)
            postResponse2(data, response)
        }
    }

    /**
     * The params are cast unchecked to List<String>, and each element is one transaction passed to
     * the adapter in order. If connectAdapterOf returns null, the safe call skips signing and no
     * response is posted.
     */
    fun signAllTransactions(data: RequestData) {
        if (ParticleNetwork.getChainInfo().isEvmChain) {
            return
        }
        (data.payload.params as List<String>).let { txs ->
            WalletConnectHelper.connectAdapterOf(ParticleWallet, WalletUtils)?.signAllTransactions(
                publicAddress = ParticleWallet.walletAddress,
                transactions = txs.toTypedArray(),
                callback = object : SignAllCallback {
                    // Adapter failures are forwarded with the adapter's own code and message as
                    // the RpcError, with a null result.
                    override fun onError(error: ConnectError) {
                        val responseData = ResponseData(
                            id = data.id,
                            payload = ResponsePayload(
                                null,
                                error = RpcError(error.code, error.message),
                            ),
                        )
                        val response = gson.toJson(responseData)
                        postResponse2(data, response)
                    }

                    override fun onSigned(signatures: List<String>) {
                        val responseData = ResponseData(
                            id = data.id,
                            payload = ResponsePayload(
                                signatures.map {
                                    // The adapter returns each signed transaction in Base64. The page
                                    // receives them re-encoded as Base58, in the same order as the
                                    // submitted transactions.
                                    Base58Utils.encode(
                                        Base64Utils.decode(
                                            it
                                        )
                                    )
                                }
                            ),
                        )
                        val response = gson.toJson(responseData)
                        postResponse2(data, response)
                    }
                }
            )
        }
    }

    /**
     * Only the first param is sent. An empty params list makes getString(0) throw JSONException
     * before the adapter is reached, and no response is posted.
     */
    fun signAndSendTransaction(data: RequestData) {
        if (ParticleNetwork.getChainInfo().isEvmChain) {
            return
        }
        (data.payload.params as List<String>).let { params ->
            val jsonArray = JSONArray(params)
            val transaction = jsonArray.getString(0)
            WalletConnectHelper.connectAdapterOf(ParticleWallet, WalletUtils)?.signAndSendTransaction(
                publicAddress = ParticleWallet.walletAddress, transaction = transaction,
                callback = object : TransactionCallback {
                    // The error is passed to the page unchanged as an RpcError under this request
                    // id.
                    override fun onError(error: ConnectError) {
                        val responseData = ResponseData(
                            id = data.id,
                            payload = ResponsePayload(
                                null,
                                error = RpcError(error.code, error.message),
                            ),
                        )
                        val response = gson.toJson(responseData)
                        postResponse2(data, response)
                    }

                    // The adapter's Base64 signature is decoded to bytes and re-encoded as Base58
                    // before posting.
                    override fun onTransaction(signature: String?) {
                        // A null signature gives a null result, and a response is still posted for
                        // this request id.
                        val result = signature?.let { Base58Utils.encode(Base64Utils.decode(it)) }
                        val responseData = ResponseData(
                            id = data.id,
                            payload = ResponsePayload(result),
                        )
                        val response = gson.toJson(responseData)
                        postResponse2(data, response)
                    }
                }
            )
        }
    }

    /**
     * The first param is the message, handed to the adapter unchanged. It is logged in full before
     * signing.
     */
    fun signMessage(data: RequestData) {
        if (ParticleNetwork.getChainInfo().isEvmChain) {
            return
        }
        (data.payload.params as List<String>).let { params ->
            val jsonArray = JSONArray(params)
            val msg = jsonArray.getString(0)
            LogUtils.i("personalSign: $msg")
            WalletConnectHelper.connectAdapterOf(ParticleWallet, WalletUtils)?.signMessage(
                publicAddress = ParticleWallet.walletAddress, message = msg,
                callback = object : SignCallback {
                    // The failure is logged, then answered with a null result and the adapter's
                    // code and message.
                    override fun onError(error: ConnectError) {
                        LogUtils.i("personalSign error: ${error.message}")
                        val responseData = ResponseData(
                            id = data.id,
                            payload = ResponsePayload(
                                null,
                                error = RpcError(error.code, error.message),
                            ),
                        )
                        val response = gson.toJson(responseData)
                        postResponse2(data, response)
                    }

                    override fun onSigned(signature: String) {
                        // Converts the Base64 signature to the Base58 text the page expects. A
                        // 64-byte signature arrives as 88 Base64 characters and leaves as a Base58
                        // string of about 87 or 88 characters.
                        val rst = Base58Utils.encode(Base64Utils.decode(signature))
                        val responseData = ResponseData(
                            id = data.id,
                            payload = ResponsePayload(rst),
                        )
                        val response = gson.toJson(responseData)
                        postResponse2(data, response)
                    }
                }
            )
        }
    }

    /**
     * Uses SignCallback, as signMessage does, so the result arrives as a non-null String in
     * onSigned rather than through onTransaction.
     */
    fun signTransaction(data: RequestData) {
        if (ParticleNetwork.getChainInfo().isEvmChain) {
            return
        }
        (data.payload.params as List<String>).let { params ->
            val jsonArray = JSONArray(params)
            // The first param is the transaction to sign without sending. The reply is the Base58
            // form of the signed transaction.
            val transaction = jsonArray.getString(0)
            WalletConnectHelper.connectAdapterOf(ParticleWallet, WalletUtils)?.signTransaction(
                publicAddress = ParticleWallet.walletAddress, transaction = transaction,
                callback = object : SignCallback {
                    // Logged like the signMessage error, then forwarded with the adapter's code
                    // and message.
                    override fun onError(error: ConnectError) {
                        LogUtils.i("signTransaction error: ${error.message}")
                        val responseData = ResponseData(
                            id = data.id,
                            payload = ResponsePayload(
                                null,
                                error = RpcError(error.code, error.message),
                            ),
                        )
                        val response = gson.toJson(responseData)
                        postResponse2(data, response)
                    }

                    override fun onSigned(signature: String) {
                        // Same Base64-to-Base58 conversion as signMessage; the order of the
                        // transaction's bytes is kept.
                        val rst = Base58Utils.encode(Base64Utils.decode(signature))
                        val responseData = ResponseData(
                            id = data.id,
                            payload = ResponsePayload(rst),
                        )
                        val response = gson.toJson(responseData)
                        postResponse2(data, response)
                    }
                }
            )
        }
    }

}
