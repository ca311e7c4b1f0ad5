/*
 * Submits the bridge activity's encoded transactions through the AA service's quick send, using
 * the given fee mode and the source chain id. AAMessageSigner signs for the EOA address through
 * the wallet's connect adapter. SignCallbackAdapter turns the adapter's result into the service's
 * callback. The send's outcome reaches SendAACallback, which either runs the success routine or
 * hides the loading dialog and shows an error.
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
import com.zendetor.gui.ui.bridge.PNBridgeActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.launch

class BridgeSendAATransCoroutine(
    private val activity: PNBridgeActivity,
    private val feeMode: FeeMode,
) {
    private class AAMessageSigner : MessageSigner {
        /**
         * Returns the same EOA address that signMessage passes to the adapter as the signer.
         */
        override fun eoaAddress(): String {
            return ParticleWallet.getEOAPublicAddress()
        }

        override fun signMessage(message: String, callback: WebServiceCallback<SignOutput>, tmpFromCode: Long?) {
            // When no connect adapter is found, the send fails through the callback.
            WalletConnectHelper.connectAdapterOf(
                ParticleWallet,
                WalletUtils
            )?.signMessage(
                ParticleWallet.getEOAPublicAddress(),
                message,
                SignCallbackAdapter(callback),
                tmpFromCode
            ) ?: callback.failure(ErrorInfo("No connect adapter", 0))
        }
    }

    /**
     * Bridges the connect SDK's SignCallback to WebServiceCallback: a signature is wrapped in a
     * SignOutput, and a ConnectError keeps its message and code.
     */
    private class SignCallbackAdapter(
        private val callback: WebServiceCallback<SignOutput>
    ) : SignCallback {
        override fun onSigned(signature: String) {
            callback.success(SignOutput(signature))
        }

        override fun onError(error: ConnectError) {
            callback.failure(ErrorInfo(error.message, error.code))
        }
    }

    private class SendAACallback(
        private val activity: PNBridgeActivity
    ) : WebServiceCallback<SignOutput> {
        override fun success(data: SignOutput) {
            // The success routine runs in the activity's lifecycle scope, so it is cancelled if
            // the activity is destroyed.
            activity.lifecycleScope.launch {
                 SendAATransSuccessRoutine(data, activity).run()
            }
        }

        /**
         * Every failure hides the loading dialog and shows a generic error; codes 10005 and 8005
         * also log out the current wallet, which must be non-null here.
         */
        override fun failure(errMsg: ErrorInfo) {
            LoadingDialog.hide()
            ToastyUtil.showError(activity.getString(R.string.pn_failed))
            if (errMsg.code == 10005 || errMsg.code == 8005) {
                activity.lifecycleScope.launch {
                    WalletUtils.logout(ParticleWallet.getWallet()!!)
                }
            }
        }
    }

    suspend fun sendAATrans() {
        // Exceptions thrown while building the arguments or starting the send, such as a null
        // chainInfo, are caught here and shown as a long error toast.
        try {
            ParticleNetwork.getAAService()
                .quickSendTransaction(
                    activity.getEncodedTransactions(),
                    feeMode,
                    AAMessageSigner(),
                    SendAACallback(activity),
                    activity.getFromData().chainInfo!!.id
                )
        } catch (e: Exception) {
            e.printStackTrace();
            ToastyUtil.showErrorLong(activity.getString(R.string.pn_send_failed))
        }
    }
}
