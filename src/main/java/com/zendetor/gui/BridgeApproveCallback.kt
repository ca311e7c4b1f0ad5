/*
 * Handles the result of the bridge approval transaction on the PNBridgeActivity screen. On success
 * it checks confirmation through the activity's view model and, once confirmed, hides the frame
 * layout, disables the send controls and requests a bridge quote. Any failure hides the loading
 * dialog and usually shows an error toast.
 */
package com.zendetor.gui

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.connect.common.TransactionCallback
import com.connect.common.model.ConnectError
import com.zendetor.gui.ui.bridge.PNBridgeActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class BridgeApproveCallback(private val activity: PNBridgeActivity) : TransactionCallback {
    override fun onTransaction(transactionId: String?) {
        // The work runs in the activity's lifecycle scope, so it stops when the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            try {
                activity.viewModel.run {
                    var ready = false
                    var count = 0
                    // Checks the approval up to three times
                    while (count++ < 3) {
                        if (checkTransConfirmed(transactionId!!)) {
                            ready = true
                            break
                        }
                    }
                    // If none of the three checks confirms, the dialog closes and no quote is
                    // requested.
                    if (!ready) {
                        ToastyUtil.showError(activity.getString(R.string.pn_approve_failed))
                        LoadingDialog.hide()
                        return@launch
                    }
                    activity.run {
                        binding.frameLayout.isVisible = false
                        binding.tvSend.disable()
                        binding.mcvSend.disable()
                        requestBridgeQuote()
                    }
                }
            } catch (ce: CancellationException) {
                ce.printStackTrace()
                LoadingDialog.hide()
            } catch (e: Exception) {
                e.printStackTrace()
                ToastyUtil.showError(e.message ?: activity.getString(R.string.pn_failed))
                LoadingDialog.hide()
            }
        }
    }

    override fun onError(error: ConnectError) {
        LoadingDialog.hide()
        ToastyUtil.showError(error.message)
        // Only error codes 10005 and 8005 also log out the current wallet, inside a coroutine.
        if (error.code == 10005 || error.code == 8005) {
            activity.lifecycleScope.launch {
                WalletUtils.logout(ParticleWallet.wallet!!)
            }
        }
    }
}
