/*
 * Sends a batch of prepared transactions through the AA service in one quickSendTransaction call
 * with the given fee mode. AaMessageSigner supplies the EOA address and signs through the wallet's
 * connect adapter, turning its SignCallback results into WebServiceCallback ones.
 * SendAATransCallback turns the final outcome into toasts, a stored recent address, a
 * BatchSendSuccessEvent and the finishing step.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.connect.common.SignCallback
import com.connect.common.model.ConnectError
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.iaa.MessageSigner
import com.zendetor.gui.data.event.BatchSendSuccessEvent
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class SendAATransCoroutine constructor(
    private val activity: BatchSendConfirmActivity,
    private val feeMode: FeeMode,
) {

    suspend fun sendAATrans() {
        // Null entries are dropped from sendResults. If sendResults itself is null, !! throws;
        // that exception, like any thrown while starting the send, lands in the catch below with a
        // failure toast and no callback.
        try {
            ParticleNetwork.getAAService().quickSendTransaction(
                activity.sendResults!!.filterNotNull(),
                feeMode,
                AaMessageSigner(),
                SendAATransCallback(activity)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ToastyUtil.showErrorLong(activity.getString(R.string.pn_send_failed))
        }
    }

    class AaMessageSigner : MessageSigner {
        override fun eoaAddress(): String {
            return ParticleWallet.getEOAPublicAddress()
        }

        override fun signMessage(
            message: String,
            callback: WebServiceCallback<SignOutput>,
            timeoutMillSec: Long?
        ) {
            // If no connect adapter is found, nothing is signed and the callback is told of the
            // failure.
            WalletConnectHelper.connectAdapterOf(ParticleWallet, WalletUtils)?.signMessage(
                ParticleWallet.getEOAPublicAddress(),
                message,
                AaSignCallback(callback),
                timeoutMillSec
            ) ?: callback.failure(ErrorInfo("No connect adapter", 0))
        }

        /**
         * An adapter error keeps its message and code in ErrorInfo, and a signature is wrapped in
         * SignOutput.
         */
        internal class AaSignCallback(
            private val callback: WebServiceCallback<SignOutput>,
        ) : SignCallback {
            override fun onError(error: ConnectError) {
                callback.failure(ErrorInfo(error.message, error.code))
            }

            override fun onSigned(signature: String) {
                callback.success(SignOutput(signature))
            }
        }
    }

    class SendAATransCallback(
        private val activity: BatchSendConfirmActivity,
    ) : WebServiceCallback<SignOutput> {
        /**
         * The loading dialog is hidden before the toast. Codes 10005 and 8005 also log the current
         * wallet out in a coroutine on the activity's lifecycle scope.
         */
        override fun failure(errMsg: ErrorInfo) {
            LoadingDialog.hide()
            ToastyUtil.showError(activity.getString(R.string.pn_failed))
            if (errMsg.code == 10005 || errMsg.code == 8005) {
                activity.lifecycleScope.launch {
                    WalletUtils.logout(ParticleWallet.wallet!!)
                }
            }
        }

        override fun success(output: SignOutput) {
            LogUtils.i("sign success")
            ToastyUtil.showSuccess(activity.getString(R.string.pn_success))
            // The recipient is read from the trimmed address field at the moment of success, not
            // from sendResults.
            var recipient: String = activity.binding.etAddress.text.toString().trim()
            // a resolved name is replaced by its address
            if (recipient.endsWithDot() && activity.addressMap.containsKey(recipient)) {
                recipient = activity.addressMap[recipient]!!
            }
            RecentAddressStore.saveRecentAddress(recipient)
            // The event is posted before the dialog is hidden. BatchSendFinishCoroutine runs on
            // the activity's scope, so its work stops if the activity is destroyed.
            EventBus.getDefault().post(
                BatchSendSuccessEvent()
            )
            LoadingDialog.hide()
            activity.lifecycleScope.launch { BatchSendFinishCoroutine(activity).run() }
        }
    }

}
