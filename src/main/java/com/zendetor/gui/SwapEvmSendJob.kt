/*
 * Turns the swap response held by the dialog's view model into a transaction and hands it to the
 * wallet's connect adapter for signing and sending.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog

class SwapEvmSendJob(private val swapDialog: SwapConfirmDialog) {

    /**
     * Signs and sends the swap transaction that the dialog already received; the result arrives
     * through SwapDialogTransactionCallback.
     */
    suspend fun run() {
        try {
            // swapResp must be set before run(); if it is null, !! throws, and the generic catch
            // hides the loader and shows an error.
            val txData = swapDialog.viewModel.swapResp!!.tx
            val buildTransaction = SwapUtils.buildTransaction(
                txData.data, txData.to, txData.value, null, null
            )
            // 签名 + 发送交易
            val connectAdapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)
            swapDialog.connectAdapter = connectAdapter
            // If getConnectAdapter returns null, the safe call skips sending, so no callback fires
            // and the loader is not hidden here.
            connectAdapter?.signAndSendTransaction(
                ParticleWallet.getWalletAddress(),
                buildTransaction,
                SwapDialogTransactionCallback(swapDialog)
            )
        } catch (e: ServerException) {
            e.printStackTrace()
            LoadingDialog.hide()
            val errorMsg = e.error.toString() ?: swapDialog.getString(R.string.pn_failed)
            ToastyUtil.showError(errorMsg)
        } catch (e: Exception) {
            e.printStackTrace()
            LoadingDialog.hide()
            val errorMsg = e.message ?: swapDialog.getString(R.string.pn_failed)
            ToastyUtil.showError(errorMsg)
        }
    }
}
