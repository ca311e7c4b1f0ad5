/*
 * Sends a list of signed Solana transactions in order and checks that each one is confirmed before
 * sending the next. It stops at the first transaction that is not confirmed. Only when every
 * transaction is confirmed does it clear and dismiss the swap dialog and show the submitted dialog
 * with all the signatures. Otherwise it shows an error toast. The finally block hides the loading
 * dialog on every path.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog

class SendAllTransCoroutine(private val hashes: List<String>, private val dialog: SwapConfirmDialog) {

    suspend fun run() {
        try {
            val sigs = ArrayList<String>()
            for (hash in hashes) {
                // A null signature throws here and is reported by the generic Exception branch.
                val sig = ParticleNetwork.solana.sendTransaction(hash)!!
                // check the confirmation up to three times before giving up
                var retryTimes = 0
                var confirmed: Boolean
                // The do-while checks at least once and at most three times, and this loop adds no
                // wait between attempts.
                do {
                    retryTimes++
                    confirmed = dialog.checkSolanaTransaction(sig)
                } while (retryTimes < 3 && !confirmed)

                if (confirmed) {
                    sigs.add(sig)
                } else {
                    break
                }
            }
            // An empty hash list also takes this branch, so the submitted dialog opens with no
            // signatures.
            if (sigs.size == hashes.size) {
                dialog.clearConfirmed()
                dialog.dismissAllowingStateLoss()
                TransactionSubmittedDialog.Launcher.show(
                    dialog.parentFragmentManager,
                    sigs,
                )
            } else {
                ToastyUtil.showError(R.string.pn_send_failed)
            }
        } catch (e: ServerException) {
            e.printStackTrace()
            ToastyUtil.showError("${dialog.getString(R.string.pn_send_failed)} ${e.error}")
        } catch (e: Exception) {
            e.printStackTrace()
            ToastyUtil.showError("${dialog.getString(R.string.pn_send_failed)} ${e.message}")
        } finally {
            LoadingDialog.hide()
        }
    }
}
