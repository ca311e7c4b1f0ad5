/*
 * Reports the bridge status for a finished AA transaction, then always closes the screen by hiding
 * the loading dialog, showing a success toast and finishing the activity.
 */
package com.zendetor.gui

import com.zendetor.api.getEvm
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.SignOutput
import com.zendetor.gui.ui.bridge.PNBridgeActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog

class SendAATransSuccessRoutine(
    private val signOutput: SignOutput?,
    private val activity: PNBridgeActivity,
) {
    suspend fun run() {
        try {
            try {
                ParticleNetwork.getEvm().particleBridgeStatus(
                    signOutput!!.signature!!,
                    activity.getFromData().chainInfo!!.id
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } finally {
            // Runs even when the status call throws, including a null signOutput or chainInfo
            // caught by the inner block, so the screen closes either way.
            LoadingDialog.hide()
            ToastyUtil.showSuccess(activity.getString(R.string.pn_success))
            activity.finish()
        }
    }
}
