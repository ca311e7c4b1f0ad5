/*
 * Reports a bridge transaction's outcome to PNBridgeActivity. On error it hides loading and shows
 * a failure toast, and for two specific error codes it logs the wallet out. On success it queries
 * the bridge status for the hash and the source chain, then closes the screen.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.connect.common.TransactionCallback
import com.connect.common.model.ConnectError
import com.zendetor.api.evm
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.bridge.PNBridgeActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.launch

class BridgeTransactionCallback(
    val activity: PNBridgeActivity
): TransactionCallback {

    override fun onError(error: ConnectError) {
        LoadingDialog.hide()
        ToastyUtil.showError(activity.getString(R.string.pn_failed))

        if(error.code == 10005 || error.code == 8005) {
            // Logout is a suspend call, so it runs in the activity's lifecycleScope and is
            // cancelled if the activity is destroyed first.
            activity.lifecycleScope.launch {
                WalletUtils.logout(ParticleWallet.wallet!!)
            }
        }
    }

    override fun onTransaction(txHash: String?) {
        activity.lifecycleScope.launch {
            try {
                ParticleNetwork.evm.particleBridgeStatus(
                    txHash!!, activity.getFromData().chainInfo!!.id
                )
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                LoadingDialog.hide()
                ToastyUtil.showSuccess(activity.getString(R.string.pn_success))
                activity.finish()
            }
        }
    }
}
