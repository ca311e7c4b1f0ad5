/*
 * Checks whether the wallet's AA account is deployed before a WalletConnect approval. If it is,
 * approval happens at once; if not, a ConnectApproveDialog is shown, and its DeployCallback
 * approves after deployment.
 */
package com.zendetor.gui

import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.connect.common.model.ConnectError
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.ToastyUtil

class ConnectDeployCheckJob(
    private val fragment: ConnectApproveFragment,
) {
    /**
     * 先判断当前钱包地址是否已经完成AA部署，如果未部署弹出部署dialog，引导用户部署部署
     */
    suspend fun check() {
        val isDeployed = ParticleNetwork.getAAService().isDeploy(ParticleWallet.getEOAPublicAddress());
        // Only true skips the dialog, so a null result counts as not deployed.
        if (isDeployed == true) {
            fragment.approveSession()
        } else {
            val dialog = ConnectApproveDialog()
            dialog.presenter = DeployCallback(fragment)

            try {
                // The dialog is shown only while the fragment is attached to an activity.
                fragment.activity?.let {
                    dialog.show(fragment.childFragmentManager, "javaClass")
                }
            } catch (e: Exception) {
                // the dialog may fail to show once the fragment state is saved
            }
        }
    }

    class DeployCallback(private val fragment: ConnectApproveFragment) :
        ConnectResultCallback {
        override fun onConnectError(connectError: ConnectError) {
            LogUtils.e("error:" + connectError.message, Thread.currentThread())
            // Uses a fixed message when the error carries no text.
            ToastyUtil.showError(if (TextUtils.isEmpty(connectError.message)) "Deploy failed" else connectError.message)
        }

        override fun onError(transactionId: String) {
            LogUtils.i("success transactionId:$transactionId")
            // After logging the returned transaction id, the pending session is approved.
            fragment.approveSession()
        }
    }
}
