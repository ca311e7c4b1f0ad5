/*
 * Fetches fee quotes for the EOA address and the batch in activity.sendResults, with null entries
 * dropped. On success the result is stored on the activity and the fee choice screen is launched
 * through its launcherResult. On failure the loading dialog is hidden and the error is shown.
 */
package com.zendetor.gui

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
import com.zendetor.gui.ui.dialog.aafee.AAFeeChoiceActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog

suspend fun BatchSendFeeQuoteCoroutine(activity: BatchSendConfirmActivity) {
    val data = ParticleNetwork.getAAService().rpcGetFeeQuotes(
        ParticleWallet.getEOAPublicAddress(),
        activity.sendResults!!.filterNotNull(),
    )
    if (data.isSuccess) {
        activity.feeQuotesResult = data.result as FeeQuotesResult?
        activity.launcherResult.launch(
            AAFeeChoiceActivity.buildIntent(
                activity,
                activity.feeQuotesResult!!,
                null
            )
        )
    } else {
        LoadingDialog.hide()
        ToastyUtil.showErrorLong(data.errorDetail)
    }
}
