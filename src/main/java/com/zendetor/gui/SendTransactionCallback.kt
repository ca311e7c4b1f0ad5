/*
 * Handles the result of an AA send for the swap confirm dialog. On success it hides loading,
 * clears the confirmed state, closes the dialog and opens the submitted-transaction dialog with
 * the signature. On failure it hides loading, shows an error and restarts the dialog's countdown.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.launch

class SendTransactionCallback(private val dialog: SwapConfirmDialog) :
    WebServiceCallback<SignOutput> {
    override fun success(output: SignOutput) {
        LoadingDialog.hide()
        dialog.clearConfirmed()
        // Closing with state loss allowed means this does not throw if the result arrives after
        // state was saved.
        dialog.dismissAllowingStateLoss()
        TransactionSubmittedDialog.Launcher.show(
            dialog.parentFragmentManager,
            listOf(output.signature!!)
        )
    }

    override fun failure(errMsg: ErrorInfo) {
        LoadingDialog.hide()
        ToastyUtil.showError(dialog.getString(R.string.pn_failed))
        dialog.startCountDown()

        // These error codes end the current session, so the wallet is logged out
        if (errMsg.code == 10005 || errMsg.code == 8005) {
            // The logout runs in the dialog's lifecycle scope, so it stops if the dialog is
            // destroyed.
            dialog.lifecycleScope.launch {
                WalletUtils.logout(ParticleWallet.getWallet()!!)
            }
        }
    }
}
