/*
 * Sends the activity's pendingList through the AA service's quickSendTransaction, with the
 * connected wallet acting as message signer. Each sign request resolves a connect adapter and
 * turns its SignCallback result into the service's WebServiceCallback. A signed result hides the
 * loading dialog and starts SwapAATransConfirmCoroutine with the output. A failure callback or an
 * exception hides the dialog where the callback runs, and always shows the send-failed toast.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.connect.common.SignCallback
import com.connect.common.model.ConnectError
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.iaa.MessageSigner
import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.launch

class SwapSendTransactionCoroutine(
    val activity: SwapActivity,
    val feeMode: FeeMode
) {
    suspend fun run() {
        try {
            val aaService = ParticleNetwork.getAAService()
            aaService.quickSendTransaction(
                activity.pendingList!!,
                feeMode,
                object : MessageSigner {
                    // This is the EOA address the service signs for. The same value is passed as
                    // the signing address in signMessage.
                    override fun eoaAddress(): String {
                        return ParticleWallet.getEOAPublicAddress()
                    }

                    override fun signMessage(
                        message: String,
                        callback: WebServiceCallback<SignOutput>,
                        gasLimit: Long?
                    ) {
                        // The adapter is resolved again for each sign request and stored on the
                        // activity. If it resolves to null, the callback is told of the failure.
                        val adapter = WalletUtils.getConnectAdapter(
                            ParticleWallet.wallet!!
                        )
                        activity.connectAdapter = adapter

                        // A signature is wrapped as SignOutput. A connect error keeps both its
                        // message and its code in ErrorInfo.
                        adapter?.signMessage(ParticleWallet.getEOAPublicAddress(),
                            message, object : SignCallback {
                                override fun onSigned(signature: String) {
                                    callback.success(SignOutput(signature))
                                }

                                override fun onError(error: ConnectError) {
                                    callback.failure(ErrorInfo(error.message, error.code))
                                }
                            },
                            gasLimit) ?: callback.failure(ErrorInfo("No connect adapter", 0))
                    }

                },
                object : WebServiceCallback<SignOutput> {
                    // On failure, the loading dialog is hidden and the send-failed toast is shown.
                    override fun failure(errMsg: ErrorInfo) {
                        LoadingDialog.hide()
                        ToastyUtil.showErrorLong(activity.getString(R.string.pn_send_failed))
                    }

                    override fun success(output: SignOutput) {
                        LoadingDialog.hide()
                        // The confirm step runs in the activity's lifecycleScope, so it is
                        // cancelled if the activity is destroyed.
                        activity.lifecycleScope.launch {
                            SwapAATransConfirmCoroutine(activity, output).execute()
                        }
                    }
                }
            )
        } catch (e: Exception) {
            // This catch handles exceptions thrown out of quickSendTransaction itself. Outcomes
            // reported through the callbacks never reach it.
            e.printStackTrace()
            ToastyUtil.showErrorLong(activity.getString(R.string.pn_send_failed))
        }
    }
}
