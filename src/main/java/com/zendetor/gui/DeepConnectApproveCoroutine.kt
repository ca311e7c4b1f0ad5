/*
 * Continues connect approval depending on whether the AA account for the EOA address is already
 * deployed. If it is, the listener is confirmed and the dialog closes at once. Otherwise a
 * ConnectApproveDialog is shown. A connect error from that dialog only shows a toast, while
 * onError confirms and closes.
 */
package com.zendetor.gui

import android.text.TextUtils
import com.connect.common.model.ConnectError
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.ToastyUtil

internal suspend fun ConnectApproveDialog2.DeepConnectApproveCoroutine() {
    if (ParticleNetwork.getAAService().isDeploy(ParticleWallet.getEOAPublicAddress())) {
        listener?.onConfirm()
        dismissAllowingStateLoss()
    } else {
        // 部署合约
        val dialog = ConnectApproveDialog()
        dialog.presenter = object : ConnectResultCallback {
            override fun onConnectError(connectError: ConnectError) {
                // Falls back to "Deploy failed" when the error message is null or empty.
                ToastyUtil.showError(if (TextUtils.isEmpty(connectError.message)) "Deploy failed" else connectError.message)
            }

            override fun onError(error: String) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        }
        // The dialog is shown only while this fragment is attached, since childFragmentManager
        // needs an added fragment.
        if (isAdded) {
            dialog.show(childFragmentManager, "javaClass")
        }
    }
}
