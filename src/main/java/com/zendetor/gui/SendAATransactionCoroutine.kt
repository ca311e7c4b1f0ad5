/*
 * Sends the dialog's pending items as one AA transaction with the chosen fee mode. AAMessageSigner
 * does the signing and SendTransactionCallback reports the result. Any exception, including a null
 * pendingItems, only shows a send-failed toast.
 */
package com.zendetor.gui

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.iaa.FeeMode
import com.zendetor.gui.utils.ToastyUtil

suspend fun SendAATransactionCoroutine(dialog: SwapConfirmDialog, feeMode: FeeMode) = with(dialog) {
    try {
        ParticleNetwork.getAAService().quickSendTransaction(
            pendingItems!!,
            feeMode,
            AAMessageSigner(dialog = this),
            SendTransactionCallback(dialog = this)
        )
    } catch (e: Exception) {
        e.printStackTrace()
        ToastyUtil.showErrorLong(getString(R.string.pn_send_failed))
    }
}
