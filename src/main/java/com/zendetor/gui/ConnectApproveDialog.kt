/*
 * Shows a bottom sheet that asks the user to approve an account deployment, then sends the
 * deployment transaction with the fee mode the user chose. The deploy button shows a loading
 * dialog and runs ConnectDeployFeeCoroutine with this fragment. Results that come back through
 * signLauncher reach handleSignResult, which maps the result code to a FeeMode and calls
 * deployAccount. The adapter callback posts a failure or success event on EventBus, and the
 * @Subscribe methods hide the loading dialog and notify presenter. The companion fields feeQuotes
 * and targetAddress are shared by all instances and must be set before a fee choice comes back.
 */
package com.zendetor.gui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import com.connect.common.IConnectAdapter
import com.connect.common.IParticleConnectAdapter
import com.connect.common.TransactionCallback
import com.connect.common.model.ConnectError
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuote
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.iaa.FeeModeGasless
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.base.model.WCPeerMeta
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.data.event.AADeployEvent
import com.zendetor.gui.data.event.AADeployFailedEvent
import com.zendetor.gui.data.event.AADeploySuccessEvent
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.result.ActivityResultLauncher
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import androidx.activity.result.ActivityResult
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

class ConnectApproveDialog : BaseBindingFragment<DualButtonBinding>(R.layout.pn_fragment_aadeploy) {
    var presenter: ConnectResultCallback? = null

    lateinit var signLauncher: ActivityResultLauncher<Intent>

    companion object {
        // Read in handleSignResult to build the fee mode. If it is null, gasless and native modes
        // get a null paymaster, and token mode throws at the !!.
        var feeQuotes: FeeQuotesResult? = null
        // Recipient passed to signAndSendTransaction; if it is still null there, the !! throws
        // inside the try and is reported as the code 500 failure.
        var targetAddress: String? = null
    }

    fun registerLauncher() {
        // Every activity result from intents launched through signLauncher is routed to
        // handleSignResult.
        signLauncher = registerForActivityResult(StartActivityForResult()) {
            handleSignResult(it)
        }
    }

    private fun disableSheetDrag() {
        // The fragment view sits inside a CoordinatorLayout child that holds the
        // BottomSheetBehavior; the casts throw if the view is hosted any other way.
        val parent = requireView().parent as View
        val params = parent.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as BottomSheetBehavior<*>?
        behavior?.isDraggable = false
    }

    override fun initView() {
        super.initView()
        val peerMeta = arguments?.getParcelable<WCPeerMeta>("DATA_KEY")
        registerLauncher()
    }

    override fun onStart() {
        super.onStart()
        // Posted so it runs once the view is attached to its parent. Together with
        // setCancelable(false), the sheet can then only be closed through its buttons.
        view?.post { disableSheetDrag() }
        setCancelable(false)
    }

    override fun setListeners() {
        binding.closeIcon.setOnClickListener {
            onCancelClick(it)
        }
        binding.btDeploy.setSafeClickListener {
            LoadingDialog.show(requireContext())
            // From here the loading dialog stays up until a cancel result, a non-particle adapter
            // in deployAccount, or one of the event subscribers hides it.
            lifecycleScope.launch {
                ConnectDeployFeeCoroutine(this@ConnectApproveDialog).run()
            }
        }
        binding.btCancel.setSafeClickListener {
            dismiss()
        }
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onDestroyView, so the subscribers receive events only
        // while the view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    // Result codes of the fee mode choice: 502 cancel, 503 token, 501 gasless, 500 native
    private fun handleSignResult(result: ActivityResult) {
        // Code 502 only hides the loading dialog. Codes other than 500, 501 and 503 match no
        // branch, so nothing is deployed and the dialog is not hidden here.
        if (result.resultCode == 502) {
            LoadingDialog.hide()
            return
        }
        when (result.resultCode) {
            503 -> {
                val tokenData: FeeQuote? =
                    result.data?.getParcelableExtra("ChoiceERC4337FeeQuoteInfo")
                // Token mode needs both the quote returned in the result intent and the token
                // paymaster address; if either is null, the !! throws out of the result callback.
                deployAccount(FeeModeToken(tokenData!!, feeQuotes?.tokenPaymaster?.tokenPaymasterAddress!!))
            }
            501 -> deployAccount(FeeModeGasless(feeQuotes?.verifyingPaymasterGasless))
            500 -> deployAccount(FeeModeNative(feeQuotes?.verifyingPaymasterNative))
        }
    }

    private fun deployAccount(mode: FeeMode) {
        val adapter: IConnectAdapter? =
            WalletConnectHelper.connectAdapterOf(ParticleWallet, WalletUtils)
        // The chain is set to the network's current chain before the adapter signs.
        ParticleConnect.setChain(ParticleNetwork.getChainInfo())
        try {
            // Non-particle adapters hide the loading dialog at once; for a particle adapter it
            // stays up until a deploy event arrives.
            if (adapter !is IParticleConnectAdapter) {
                LoadingDialog.hide()
            }

            if (adapter != null) {
                // Sends from the EOA public address to targetAddress with the chosen mode, and
                // turns the outcome into EventBus events rather than touching views directly.
                adapter.signAndSendTransaction(ParticleWallet.getEOAPublicAddress(), targetAddress!!, mode, object: TransactionCallback {
                    override fun onError(error: ConnectError) {
                        EventBus.getDefault().post(AADeployFailedEvent(ConnectError.Custom(error.code, error.message)))
                        // For codes 10005 and 8005, the wallet is also logged out after the
                        // failure event is posted.
                        if (error.code == 10005 || error.code == 8005) {
                            lifecycleScope.launch {
                                WalletUtils.logout(ParticleWallet.wallet!!)
                            }
                        }
                    }

                    override fun onTransaction(transId: String?) {
                        EventBus.getDefault().post(AADeploySuccessEvent(transId!!))
                    }
                })
            }
        } catch (e: Exception) {
            // Any exception thrown while setting up the call becomes a failure event with code
            // 500.
            EventBus.getDefault().post(AADeployFailedEvent(ConnectError.Custom(500, "Net Error")))
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventAAMode(event: AADeployEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventFailed(event: AADeployFailedEvent) {
        LoadingDialog.hide()
        if (presenter != null) {
            presenter?.onConnectError(event.error)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventSuccess(event: AADeploySuccessEvent) {
        // The success event carries the transaction id returned by the adapter.
        LoadingDialog.hide()
        presenter?.onError(event.transId)
    }
}
