/*
 * Builds the encoded EVM transactions for a swap, with a token approval first if one is needed,
 * and asks the account-abstraction service for fee quotes on the whole batch. The inputs come from
 * the dialog's view model, and the encoded transactions are appended to the dialog's own
 * pendingItems list. On success the quotes are stored on the dialog and the fee-choice activity is
 * launched through its activityLauncher. On failure the loading dialog is hidden and an error
 * toast is shown.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.model.EIP1559TransactionData
import com.zendetor.base.model.EVMTransaction
import com.zendetor.base.model.JsonRpcResponse
import com.zendetor.base.model.LegacyTransactionData
import com.zendetor.base.utils.toHexStr
import com.zendetor.gui.ui.dialog.aafee.AAFeeChoiceActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog

class SwapEvmAASendJob(private val dialog: SwapConfirmDialog) {
    suspend fun run() {

        try {
            val swapTx = dialog.viewModel.swapResp
            val allowanceTx = dialog.viewModel.approvedInfo

            // This refers to the dialog's list itself, not a copy, so everything appended below
            // stays in pendingItems after run returns.
            val transactions = dialog.pendingItems

            // The approval is appended before the swap, which gives the order [approve, swap].
            // Without an approval the list gets only the swap transaction.
            if (allowanceTx != null) { // need to approve
                val data = allowanceTx.tx!!.data
                val to = allowanceTx.tx!!.to
                val value = allowanceTx.tx!!.value

                // Both transactions use the current chain id in hex form and the EOA public
                // address as sender. The chain's EIP-1559 support decides whether
                // EIP1559TransactionData or LegacyTransactionData is built.
                val chainId = ParticleNetwork.getChainId().toString().toHexStr()
                val txData: EVMTransaction =
                    if (ParticleNetwork.getChainInfo().isEIP1559Supported) EIP1559TransactionData(chainId, ParticleWallet.getEOAPublicAddress(), to, value, data) else LegacyTransactionData(
                        chainId,
                        ParticleWallet.getEOAPublicAddress(),
                        to,
                        value,
                        data
                    )

                transactions.add(txData.encode())
            }

            // A null swapResp throws a NullPointerException here, and the generic Exception branch
            // below turns it into a toast.
            val data = swapTx!!.tx.data
            val to = swapTx.tx.to
            val value = swapTx.tx.value

            val chainId = ParticleNetwork.getChainId().toString().toHexStr()
            val txData: EVMTransaction =
                if (ParticleNetwork.getChainInfo().isEIP1559Supported) EIP1559TransactionData(chainId, ParticleWallet.getEOAPublicAddress(), to, value, data) else LegacyTransactionData(
                    chainId,
                    ParticleWallet.getEOAPublicAddress(),
                    to,
                    value,
                    data
                )

            transactions.add(txData.encode())

            val response = ParticleNetwork.getAAService()
                .rpcGetFeeQuotes(ParticleWallet.getEOAPublicAddress(), transactions) as JsonRpcResponse<*>
            if (response.isSuccess) {
                dialog.quotesResult = response.result as FeeQuotesResult?

                dialog.activityLauncher.launch(
                    AAFeeChoiceActivity.IntentBuilder.buildIntent(
                        dialog.requireContext(),
                        dialog.quotesResult!!, null
                    )
                )
            } else {
                LoadingDialog.hide()
                // If the response carries no error message, the pn_failed string is shown instead.
                ToastyUtil.showError(response.error?.message ?: dialog.getString(R.string.pn_failed))
            }
        } catch (e: ServerException) {
            e.printStackTrace()
            LoadingDialog.hide()
            ToastyUtil.showError(e.error.toString())
        } catch (e: Exception) {
            // ServerException is caught first so that its error field is shown. Any other failure,
            // including the null assertions above, shows its message or falls back to pn_failed.
            e.printStackTrace()
            LoadingDialog.hide()
            ToastyUtil.showError(e.message ?: dialog.getString(R.string.pn_failed))
        }
    }
}
