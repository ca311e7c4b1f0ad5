/*
 * Waits for a submitted transaction, identified by the sign output's signature, to be confirmed,
 * and then starts the swap for the amount typed on the swap screen. execute polls the activity for
 * confirmation, reads the amount, source token and quote provider from the activity's binding and
 * view model, calls requestSwap, and then updates the approve and swap buttons. Every exit path,
 * including early returns and exceptions, closes the loading dialog.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.base.data.SignOutput
import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import java.util.concurrent.CancellationException

class SwapAATransConfirmCoroutine(
    private val activity: SwapActivity,
    private val output: SignOutput
) {

    suspend fun execute() {
        try {
            // Check the signature until it is confirmed or four attempts have been made
            var retries = 0
            var confirmed: Boolean
            // retries is raised before each check, so the loop stops once retries reaches 4, even
            // if the last check is still false.
            do {
                retries++
                confirmed = activity.checkTransConfirmed(output.signature!!)
            } while (retries <= 3 && !confirmed)

            if (!confirmed) {
                ToastyUtil.showError(activity.getString(R.string.pn_approve_failed))
                return
            }

            val displayAmount = getTextOrDefault(activity.binding.etAmount, "0").toDouble()
            val token = activity.viewModel.fromToken!!
            val amountUnits = displayAmount.toUnits(token.decimals)
            // An empty provider is passed when there is no quote.
            val routeProvider = activity.viewModel.quoteEvm2?.provider ?: ""

            activity.requestSwap(amountUnits, routeProvider)

            activity.hideApproveButton()
            activity.enableSwapButton()
        } catch (e: CancellationException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
            ToastyUtil.showError((e.message?:activity.getString(R.string.pn_failed)))
        } finally {
            LoadingDialog.hide()
        }

    }
}
