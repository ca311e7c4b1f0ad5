/*
 * Handles the result of signing and sending a swap for SwapConfirmDialog. On failure it hides the
 * loader, shows an error and restarts the dialog's countdown. On success it closes the dialog and
 * shows the returned transaction string.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.connect.common.TransactionCallback
import com.connect.common.model.ConnectError
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import kotlin.collections.listOf
import kotlinx.coroutines.launch

class SwapDialogTransactionCallback(private val swapDialog: SwapConfirmDialog) : TransactionCallback {

    override fun onError(error: ConnectError) {
        LoadingDialog.hide()
        ToastyUtil.showError(swapDialog.getString(R.string.pn_failed))
        swapDialog.startCountDown()
        // For these two error codes the wallet is also logged out, in a coroutine tied to the
        // dialog's lifecycle.
        if (error.code == 10005 ||
            error.code == 8005
        ) {
            swapDialog.lifecycleScope.launch {
                WalletUtils.logout(ParticleWallet.wallet!!)
            }
        }
    }

    override fun onTransaction(transaction: String?) {
        LoadingDialog.hide()
        swapDialog.clearConfirmed()
        swapDialog.dismissAllowingStateLoss()
        TransactionSubmittedDialog.Launcher.show(
            swapDialog.parentFragmentManager,
            listOf(transaction!!)
        )
    }
}
