/*
 * Hosts the wallet main screen and turns incoming WalletConnect session events into local signing,
 * sending and wallet-cleanup actions. setListeners starts the event collectors and registers the
 * fee-choice result launcher, and deep links reach the same collectors through parseConnectData,
 * which also marks that the app was opened from a scheme. Session proposals open a dialog
 * activity, while session requests go to particleWalletProvider, which passes personal sign,
 * typed-data sign and send-transaction to the current connect adapter and answers the peer through
 * sendResp. In account-abstraction mode a send first fetches fee quotes, parks the request in
 * fields, and finishes in sendAATrans once the fee activity returns. After each request ends,
 * processWalletConnectResult sends the task to the back if a scheme brought the app forward.
 */
package com.zendetor.gui.ui.wallet

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.connect.common.SignCallback
import com.connect.common.TransactionCallback
import com.connect.common.model.ConnectError
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuote
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.iaa.FeeModeGasless
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.base.model.EVMRpcMethod
import com.zendetor.base.model.EVMTransactionUtil
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.base.utils.HexUtils
import com.zendetor.base.utils.PnModuleUtils
import com.zendetor.base.utils.isHexStr
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.EmptyBinding
import com.zendetor.gui.FeatureFlags2
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.WalletConnectHelper
import com.zendetor.gui.data.event.AADeploySuccessEvent
import com.zendetor.gui.data.event.ChainChangeEvent
import com.zendetor.gui.getWalletAddress
import com.zendetor.gui.ui.dialog.aafee.AAFeeChoiceActivity
import com.zendetor.gui.ui.wallet.viewmodel.WalletMainViewModel
import com.zendetor.gui.ui.wallet.viewmodel.isSchemeComeIn
import com.zendetor.gui.ui.wallet.viewmodel.markSchemeComeIn
import com.zendetor.gui.ui.wallet.viewmodel.resetSchemeComeIn
import com.zendetor.gui.ui.wallet_connect.WalletConnectDialogActivity
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import com.zendetor.network.ParticleNetworkAuth
import com.zendetor.walletconnect.ParticleWalletConnect
import kotlin.text.Charsets
import org.greenrobot.eventbus.EventBus
import com.walletconnect.qf3
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.google.gson.JsonArray
import com.walletconnect.sign.client.SignClient
import com.walletconnect.sign.client.Sign
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.walletconnect.dapp.domain.ParticleSignDappDelegate
import particle.auth.adapter.ParticleConnectAdapter

@Keep
class PnWalletMainFragment : BaseBindingFragment<EmptyBinding>(R.layout.pn_activity_fragment_container_wallet_main) {

    /**
     * Guards initWalletConnect so the two flow collectors are launched at most once per instance;
     * it is never reset.
     */
    private var walletConnectInit = false

    private fun initWalletConnect() {
        // The flag lives on this fragment, matching the scope the collectors run in. They are
        // therefore launched once per fragment instance, even when reached from a deep link.
        if (walletConnectInit) return
        walletConnectInit = true
        LogUtils.i("initWalletConnect")

        // If this check fails the flag stays set, so no collector is ever started for this
        // fragment instance.
        if (!PnModuleUtils.isParticleWalletConnectImplementation()) return

        // Each event is logged first, and only proposals and requests are acted on, and only while
        // the current wallet is a Particle adapter. ParticleWallet.wallet must be non-null when
        // such an event arrives, since it is read with !!.
        qf3.a.b().onEach {
            LogUtils.i("wcEventModels", it)
            if (it is Sign.Model.SessionProposal) {
                if (WalletUtils.isParticleAdapter(ParticleWallet.wallet!!)) {
                    // The whole proposal is serialized to JSON and handed to the dialog activity
                    // under DATA_KEY, with topic put as an explicit null String.
                    val data = GsonUtils.toJson(it)
                    val activity = requireActivity()
                    // No dialog intent while the flag is set
                    val intent = if (!FeatureFlags2.enabled) {
                        Intent(activity, WalletConnectDialogActivity::class.java).apply {
                            putExtra("DATA_KEY", data)
                            putExtra("topic", null as String?)
                        }
                    } else {
                        null
                    }
                    if (intent != null) {
                        // A failed start is caught and printed, so the collector keeps running for
                        // later events.
                        try {
                            requireContext().startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } else if (it is Sign.Model.SessionRequest) {
                if (WalletUtils.isParticleAdapter(ParticleWallet.wallet!!)) {
                    // Topic and request id are passed along so the result can be returned to this
                    // exact request through sendResp.
                    val req = it as Sign.Model.SessionRequest
                    val topic = req.topic
                    val requestId = req.request.id
                    val method = req.request.method
                    val params = req.request.params
                    particleWalletProvider(topic,requestId,method,params)
                }
            }
        }.launchIn(lifecycleScope)


        // A deleted session triggers syncWalletInfo, so wallets whose adapters no longer report a
        // connection are logged out.
        ParticleSignDappDelegate.wcEventModels.onEach { event ->
            when (event) {
                is Sign.Model.DeletedSession -> {
                    syncWalletInfo()
                }
                else -> {
                    // ignore
                }
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * The view model lives in the host activity's store, so it outlives this fragment and any
     * other user of that store gets the same instance.
     */
    val viewModel: WalletMainViewModel by createViewModelLazy(
        WalletMainViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory })
    /**
     * Handles one session request by its method name, signing with the current wallet's address.
     * Methods outside the three branches below are left unanswered.
     */
    private fun particleWalletProvider(
        topic: String,
        requestId: Long,
        method: String,
        params: String
    ) {
        val connectAdapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)!!
        val address = ParticleWallet.wallet!!.getWalletAddress()
        if (EVMRpcMethod.ETH_PERSONAL_SIGN.value == method) {
            val paramList: List<String> = GsonUtils.fromJson(
                params,
                object : TypeToken<List<String>>() {}.type
            )
            // For personal sign, params must be a JSON string array, and element 0 is passed as
            // the message unchanged. On error only processWalletConnectResult runs.
            val message = paramList[0]
            connectAdapter.signMessage(address, message, object : SignCallback {
                override fun onError(error: ConnectError) {
                    processWalletConnectResult()
                }

                override fun onSigned(signature: String) {
                    sendResp(topic, requestId, signature)
                    processWalletConnectResult()
                }
            })
        } else if (EVMRpcMethod.ETH_SIGN_TYPE_DATA.value == method
            || EVMRpcMethod.ETH_SIGN_TYPE_DATA_V4.value == method
        ) {
            val jsonArray = GsonUtils.fromJson(params, JsonArray::class.java)
            // Element 1 holds the typed data. A JSON string is used as is, while an object is
            // re-serialized with toString into compact JSON text.
            val e = jsonArray.get(1)
            val string = if (e.isJsonPrimitive || !e.isJsonObject) e.asString else e.toString()
            // That text is UTF-8 encoded and then hex-encoded with a prefix, so the adapter
            // receives the typed data as a hex string rather than raw JSON.
            val message = string.toByteArray(Charsets.UTF_8)
            connectAdapter.signTypedData(
                address,
                HexUtils.encodeWithPrefix(message),
                object : SignCallback {
                    override fun onError(error: ConnectError) {
                        processWalletConnectResult()
                    }

                    override fun onSigned(signature: String) {
                        sendResp(topic, requestId, signature)
                        processWalletConnectResult()
                    }
                })
        } else if (method == EVMRpcMethod.ETH_SEND_TRANSACTION.value) {
            val jsonArray = GsonUtils.fromJson(params, JsonArray::class.java)
            // The first param object is serialized back to JSON. When that text is not hex, it is
            // rebuilt into an encoded transaction by EVMTransactionUtil.
            var transactionHex = jsonArray.get(0).asJsonObject.toString()
            if (!transactionHex.isHexStr()) {
                val transaction = EVMTransactionUtil.createTransactionWithJson(transactionHex)
                transactionHex = transaction.encode()
            }
            // In AA mode nothing is sent here. Fee quotes are fetched for the EOA address, and the
            // loading dialog stays up until the result callback or sendAATrans hides it.
            if (ParticleNetwork.isAAModeEnable()) {
                LoadingDialog.show(requireActivity())
                lifecycleScope.launch {
                    val aaService = ParticleNetwork.getAAService()
                    val rpcGetFeeQuotes = aaService.rpcGetFeeQuotes(
                        ParticleWallet.getEOAPublicAddress(),
                        listOf(transactionHex)
                    )
                    if (rpcGetFeeQuotes.isSuccess) {
                        // These four fields carry the request across the fee activity round trip,
                        // so they hold only one pending AA send at a time.
                        currTransHex = transactionHex
                        aaTopic = topic
                        aaRequestId = requestId
                        feeQuotesResult = rpcGetFeeQuotes.result as FeeQuotesResult
                        launcherResult.launch(
                            AAFeeChoiceActivity.IntentBuilder.buildIntent(
                                requireContext(),
                                feeQuotesResult!!,
                                null
                            )
                        )
                    } else {
                        // If the quote fetch fails, only the loading dialog is hidden.
                        LoadingDialog.hide()
                    }
                }
            } else {
                connectAdapter.signAndSendTransaction(address, transactionHex, object: TransactionCallback {
                    override fun onError(error: ConnectError) {
                        processWalletConnectResult()
                    }

                    override fun onTransaction(transaction: String?) {
                        // A null transaction result is returned to the peer as an empty string.
                        sendResp(topic, requestId, transaction ?: "")
                        processWalletConnectResult()
                    }
                })
            }
        }
    }

    /**
     * Runs when each handled request ends, whether it succeeded or failed. When the session came
     * in through a deep link, the flag is cleared and the task moved to the back, bringing forward
     * whatever was shown before.
     */
    private fun processWalletConnectResult() {
        if (isSchemeComeIn()) {
            resetSchemeComeIn()
            requireActivity().moveTaskToBack(true)
        }
    }
    /**
     * Assigned in regObserver from setListeners, so the AA path in particleWalletProvider depends
     * on setListeners having run.
     */
    lateinit var launcherResult: ActivityResultLauncher<Intent>
    var aaTopic: String? = null
    var aaRequestId: Long? = null
    var currTransHex: String? = null
    var feeQuotesResult: FeeQuotesResult? = null

    private fun regObserver() {
        // Under the Activity Result API this registration has to happen before the fragment is
        // started.
        launcherResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                // The fee choice screen's result code selects how the AA transaction is paid
                if (result.resultCode == 502) {
                    // Result 502 only hides loading. Any code other than 500, 501, 502 and 503
                    // does nothing, leaving the loading dialog shown.
                    LoadingDialog.hide()
                    return@registerForActivityResult
                }
                if (result.resultCode == 503) {
                    // For 503, the chosen quote is read from the result intent. Both it and the
                    // token paymaster address must be present, since each is read with !!.
                    val feeQuote =
                        result.data?.getParcelableExtra("ChoiceERC4337FeeQuoteInfo") as FeeQuote?
                    sendAATrans(
                        FeeModeToken(
                            feeQuote!!,
                            feeQuotesResult?.tokenPaymaster?.tokenPaymasterAddress!!
                        )
                    )
                } else if (result.resultCode == 501) {
                    // For 501 and 500, the gasless or native paymaster from the stored quotes is
                    // passed as is, possibly null.
                    sendAATrans(
                        FeeModeGasless(
                            feeQuotesResult?.verifyingPaymasterGasless
                        )
                    )
                } else if (result.resultCode == 500) {
                    sendAATrans(
                        FeeModeNative(
                            feeQuotesResult?.verifyingPaymasterNative
                        )
                    )
                }
            }
    }

    private fun sendAATrans(feeMode: FeeMode) {
        // The chain is set on ParticleConnect as a side effect of resolving the adapter, before
        // any signing starts.
        val connectAdapter = WalletConnectHelper.connectAdapterOf(ParticleWallet, WalletUtils).also {
            ParticleConnect.setChain(ParticleNetwork.getChainInfo())
        }

        try {
            // For a Particle adapter the loading dialog stays up until one of the callbacks fires.
            if (connectAdapter !is ParticleConnectAdapter) {
                //用于外部钱包
                LoadingDialog.hide()
            }
            // currTransHex, aaTopic and aaRequestId must be non-null here. They are set in
            // particleWalletProvider before the fee activity is launched.
            connectAdapter?.signAndSendTransaction(
                ParticleWallet.getEOAPublicAddress(),
                currTransHex!!,
                feeMode,
                object : TransactionCallback {
                    override fun onTransaction(hash: String?) {
                        LoadingDialog.hide()
                        sendResp(aaTopic!!,aaRequestId!!,hash?:"")
                        processWalletConnectResult()
                        // AADeploySuccessEvent is posted only for a non-null hash, and only after
                        // the peer has been answered.
                        if (hash != null) EventBus.getDefault().post(AADeploySuccessEvent(hash))
                    }

                    override fun onError(error: ConnectError) {
                        LoadingDialog.hide()
                        processWalletConnectResult()
                        // Error codes 10005 and 8005 also log the current wallet out in a
                        // coroutine. Other errors only hide loading and finish the flow.
                        if (error.code == 10005
                            || error.code == 8005
                        ) {
                            lifecycleScope.launch {
                                WalletUtils.logout(ParticleWallet.wallet!!)
                            }
                        }
                    }
                }
            )
        } catch (ex: Exception) {
            // A thrown exception hides loading and is printed, and processWalletConnectResult is
            // not run on this path.
            LoadingDialog.hide()
            ex.printStackTrace()
        }
    }

    /**
     * Wraps the value as a successful JSON-RPC result for the request id and sends it on that
     * topic. Failures are only logged by SignErrorHandler.
     */
    private fun sendResp(topic: String, requestId: Long, result: String) {
        val params = Sign.Model.JsonRpcResponse.JsonRpcResult(requestId, result)
        val response = Sign.Params.Response(topic, params)
        SignClient.respond(response, onError = SignErrorHandler)
    }

    private object SignErrorHandler : (Sign.Model.Error) -> Unit {
        override fun invoke(error: Sign.Model.Error) {
            LogUtils.i("SignClient respond", error)
        }
    }

    private fun syncWalletInfo() {
        // Skipped entirely on non-EVM chains.
        if (!ParticleNetwork.isEvmChain()) return
        lifecycleScope.launch {
            try {
                val wallets = DBService.walletInfoDao.getAllWallets()
                // A wallet is removed when it is the Particle wallet and auth is logged out, or
                // when its adapter reports its address as not connected. Wallets with no adapter
                // are kept.
                val removeWallets = wallets.filter {
                    if (it.walletName == MobileWCWalletName.Particle.name) {
                        !ParticleNetworkAuth.isLogin(ParticleNetwork)
                    } else {
                        val connectAdapter = WalletUtils.getConnectAdapter(it)
                        connectAdapter != null && !connectAdapter.connected(it.address)
                    }
                }

                removeWallets.forEach {
                    WalletUtils.logout(it)
                }

                // Posted even when no wallet was removed, so listeners refresh after every sync.
                // If an exception is thrown earlier, the event is skipped and the error printed.
                EventBus.getDefault().post(ChainChangeEvent())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initView() {
        // Running the sync at view start drops connections that ended while the screen was away.
        syncWalletInfo()
    }

    /**
     * URIs that are not WalletConnect URIs are ignored. A current wallet is required, since it is
     * read with !!. The scheme is marked before connecting, so processWalletConnectResult moves
     * the task back once the request is handled.
     */
    fun parseConnectData(uri: Uri?) {
        if (uri == null) return
        if (!ParticleWalletConnect.isWCUri(uri.toString())) return
        if (WalletUtils.isParticleAdapter(ParticleWallet.wallet!!)) {
            markSchemeComeIn()
            initWalletConnect()
            ParticleWalletConnect.connect(uri.toString())
        }
    }

    override fun setListeners() {
        super.setListeners()
        // Because of its flag, a later initWalletConnect call from parseConnectData does nothing.
        initWalletConnect()
        regObserver()
    }
}
