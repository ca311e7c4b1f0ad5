/*
 * Runs the swap confirmation's send step outside the dialog. run suspends only while fetching
 * transactions, and the signing result arrives later through SignAllCallback. A signing error
 * hides the loading dialog, shows the message and restarts the dialog's countdown. A missing
 * quote, transaction list, wallet or adapter throws, and the catch hides the loading dialog and
 * shows the message, falling back to pn_failed.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.connect.common.SignAllCallback
import com.connect.common.model.ConnectError
import com.zendetor.api.getSolana
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.launch

/**
 * Fetches swap transactions for the current quote, asks the wallet adapter to sign them all at
 * once, then hands the signed transactions back to the dialog to send.
 */
class SolanaSwapSendJob(private val dialog: SwapConfirmDialog) {
    suspend fun run() {
        try {
            ParticleNetwork.getSolana().run {
                val transactions = swapGetTransactions(
                    ParticleWallet.getWalletAddress(),
                    dialog.viewModel.quoteSol!!
                )
                // Only the serialized form of each transaction is handed to the adapter.
                val serList = transactions!!.map {
                    it.serialized
                }
                val connectAdapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)!!
                connectAdapter.signAllTransactions(ParticleWallet.getWalletAddress(),
                    serList.toTypedArray(),
                    object : SignAllCallback {
                        override fun onError(error: ConnectError) {
                            LoadingDialog.hide()
                            ToastyUtil.showError(error.message)
                            dialog.startCountDown()
                        }

                        override fun onSigned(signatures: MutableList<String>) {
                            // onSigned is a plain callback, so sending runs in the dialog's
                            // lifecycleScope and is cancelled if the dialog is destroyed.
                            dialog.lifecycleScope.launch {
                                SendAllTransCoroutine(signatures, dialog).run()
                            }
                        }
                    })
            }
        } catch (e: java.lang.Exception) {
            LoadingDialog.hide()
            ToastyUtil.showError(e.message ?: dialog.getString(R.string.pn_failed))
            e.printStackTrace()
        }
    }
}
