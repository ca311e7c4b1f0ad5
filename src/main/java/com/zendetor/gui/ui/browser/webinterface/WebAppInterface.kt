/*
 * Receives JSON requests that page scripts post through the WebView JavaScript bridge and sends
 * each one to a handler chosen by its payload method name. Methods starting with sol_ go to a new
 * WebInterfaceBridge built from the WebView, lifecycle scope and fragment manager. The listed
 * eth_, wallet_ and personal_ methods go to a new EvmRequestHandler that also receives the
 * Activity. Any other name reaches the generic evmRpc path only when the current chain is an EVM
 * chain, and is dropped otherwise. No handler is kept between calls, since each request builds its
 * own.
 */
package com.zendetor.gui.ui.browser.webinterface

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.annotation.Keep
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.LogUtils
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.EvmRequestHandler
import com.zendetor.gui.WebInterfaceBridge
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.gson.Gson
import com.web3.browser.data.RequestData

@Keep
class WebAppInterface(
    private val webView: WebView,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val fm: FragmentManager,
    private val context: Activity
) {
    /**
     * One parser is shared by every call to postRequest.
     */
    val gson = Gson()

    @Keep
    @JavascriptInterface
    fun postRequest(json: String) {
        LogUtils.i("postRequest: $json")
        try {
            // Malformed JSON makes Gson throw here, and the catch below swallows it, so this
            // method sends no reply to the page.
            val data = gson.fromJson(json, RequestData::class.java)
            // Both eth_signTypedData and eth_signTypedData_v4 go to the same V4 handler, and
            // eth_estimateGas maps to estimateGas.
            when (data.payload.method) {
                "sol_connect" -> WebInterfaceBridge(webView, lifecycleScope, fm).connect(data)
                "sol_disconnect" -> WebInterfaceBridge(webView, lifecycleScope, fm).disconnect(data)
                "sol_signAllTransactions" -> WebInterfaceBridge(
                    webView,
                    lifecycleScope,
                    fm
                ).signAllTransactions(data)

                "sol_signAndSendTransaction" -> WebInterfaceBridge(
                    webView,
                    lifecycleScope,
                    fm
                ).signAndSendTransaction(data)

                "sol_signMessage" -> WebInterfaceBridge(webView, lifecycleScope, fm).signMessage(
                    data
                )

                "sol_signTransaction" -> {
                    // Only this method gets an extra log line before it is dispatched.
                    LogUtils.i("sol_signTransaction")
                    WebInterfaceBridge(webView, lifecycleScope, fm).signTransaction(data)
                }

                "eth_chainId" -> EvmRequestHandler(
                    webView,
                    lifecycleScope,
                    fm,
                    context
                ).ethChainId(data)

                "wallet_switchEthereumChain" -> EvmRequestHandler(
                    webView,
                    lifecycleScope,
                    fm,
                    context
                ).walletSwitchEthereumChain(data)

                "eth_requestAccounts" -> EvmRequestHandler(
                    webView,
                    lifecycleScope,
                    fm,
                    context
                ).ethRequestAccounts(data)

                "eth_accounts" -> EvmRequestHandler(
                    webView,
                    lifecycleScope,
                    fm,
                    context
                ).ethAccounts(data)

                "eth_sendTransaction" -> EvmRequestHandler(
                    webView,
                    lifecycleScope,
                    fm,
                    context
                ).ethSendTransaction(data)

                "eth_getBalance" -> EvmRequestHandler(
                    webView,
                    lifecycleScope,
                    fm,
                    context
                ).ethGetBalance(data)

                "eth_blockNumber" -> EvmRequestHandler(
                    webView,
                    lifecycleScope,
                    fm,
                    context
                ).ethBlockNumber(data)

                "eth_getBlockByNumber" -> EvmRequestHandler(
                    webView,
                    lifecycleScope,
                    fm,
                    context
                ).ethGetBlockByNumber(data)

                "eth_estimateGas" -> EvmRequestHandler(
                    webView,
                    lifecycleScope,
                    fm,
                    context
                ).estimateGas(data)

                "personal_sign" -> EvmRequestHandler(
                    webView,
                    lifecycleScope,
                    fm,
                    context
                ).personalSign(data)

                "eth_signTypedData" -> EvmRequestHandler(
                    webView,
                    lifecycleScope,
                    fm,
                    context
                ).ethSignTypedDataV4(data)

                "eth_signTypedData_v4" -> EvmRequestHandler(
                    webView,
                    lifecycleScope,
                    fm,
                    context
                ).ethSignTypedDataV4(data)

                else -> {
                    // For example, eth_call on an EVM chain goes to evmRpc, while any unmatched
                    // name on a non-EVM chain, including an unknown sol_ method, is ignored
                    // without a reply.
                    if (ParticleNetwork.getChainInfo().isEvmChain) {
                        EvmRequestHandler(webView, lifecycleScope, fm, context).evmRpc(
                            data
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Failures from parsing or from a handler's setup are only printed.
            e.printStackTrace()
        }
    }
}
