/*
 * Receives the signing result of the non-AA approval. On error it hides the loading dialog and
 * shows the message, and for codes 10005 or 8005 it also logs the wallet out in the activity's
 * lifecycle scope. On success it polls until the returned transaction is confirmed, then requests
 * a swap for the entered amount and switches the UI from approve to swap.
 */
package com.zendetor.gui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.connect.common.TransactionCallback
import com.connect.common.model.ConnectError
import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class SwapTransactionCallback(private val activity: SwapActivity) : TransactionCallback {
    override fun onError(error: ConnectError) {
        LoadingDialog.hide()
        ToastyUtil.showError(error.message)
        if (error.code == 10005 || error.code == 8005) {
            activity.lifecycleScope.launch {
                WalletUtils.logout(ParticleWallet.wallet!!)
            }
        }
    }

    override fun onTransaction(txs: String?) {
        activity.lifecycleScope.launch {
            try {
                var count = 0
                var isSuccess = false
                // Poll the approval transaction, at most four attempts
                do {
                    // The counter rises before each check, so checks run at count 1, 2, 3 and 4.
                    // After the fourth check the condition count <= 3 fails and the loop ends even
                    // if the transaction is unconfirmed.
                    count++
                    isSuccess = activity.checkTransConfirmed(txs!!)
                } while (count <= 3 && !isSuccess)

                if (!isSuccess) {
                    ToastyUtil.showError(activity.getString(R.string.pn_approve_failed))
                } else {
                    val amount = activity.binding.etAmount.getTextOrDefault("0").toDouble()
                    val units = amount.toUnits(activity.viewModel.fromToken!!.decimals)
                    // Without a quote the provider falls back to an empty string rather than
                    // aborting.
                    val provider = activity.viewModel.quoteEvm2?.provider ?: ""
                    activity.requestSwap(units, provider)
                    activity.hideApproveButton()
                    activity.enableSwapButton()
                }
            } catch (e: CancellationException) {
                // Cancellation is only printed, and the finally block still hides the dialog.
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
                ToastyUtil.showError(e.message ?: activity.getString(R.string.pn_failed))
            } finally {
                // This also covers success, since the approve coroutine leaves the dialog showing.
                LoadingDialog.hide()
            }
        }
    }
}
