/*
 * Requests account-abstraction fee quotes for one encoded transaction and, on success, starts the
 * fee-choice screen through the owning dialog's signLauncher. The encoded transaction and the
 * quotes are kept in static fields of ConnectApproveDialog, so code that reads those fields
 * depends on run having stored them first. On a failed response or a ServerException, run hides
 * the loading dialog and shows an error toast.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.model.EIP1559TransactionData
import com.zendetor.base.model.JsonRpcResponse
import com.zendetor.base.model.LegacyTransactionData
import com.zendetor.gui.ui.dialog.aafee.AAFeeChoiceActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog

class ConnectDeployFeeCoroutine(private val owner: ConnectApproveDialog) {
    suspend fun run() {
        try {
            // The chain decides the transaction type: EIP1559TransactionData if the current chain
            // supports EIP-1559, LegacyTransactionData if not. Both get the same literal target,
            // value and data, with no chain id and no sender.
            ConnectApproveDialog.targetAddress =
                (if (ParticleNetwork.getChainInfo().isEIP1559Supported) EIP1559TransactionData(
                    null, null, "0x0000000000000000000000000000000000000000", "0x0", "0x"
                ) else LegacyTransactionData(
                    null, null, "0x0000000000000000000000000000000000000000", "0x0", "0x"
                )).encode()

            // fetch
            val response = ParticleNetwork.getAAService()
                .rpcGetFeeQuotes(
                    ParticleWallet.getEOAPublicAddress(), listOf(
                        ConnectApproveDialog.targetAddress!!
                    )
                ) as JsonRpcResponse<*>
            // Only the failure paths hide LoadingDialog, so on success the loading dialog is still
            // showing when the fee-choice activity is launched.
            if (response.isSuccess) {
                ConnectApproveDialog.feeQuotes = response.result as FeeQuotesResult?

                owner.signLauncher.launch(
                    AAFeeChoiceActivity.IntentBuilder.buildIntent(
                        owner.requireContext(),
                        ConnectApproveDialog.feeQuotes!!, null
                    )
                )
            } else {
                LoadingDialog.hide()
                ToastyUtil.showErrorLong(response.errorDetail)
            }
        } catch (e: ServerException) {
            // Only ServerException is caught here, so any other exception from the request reaches
            // the coroutine's caller with the loading dialog still up.
            e.printStackTrace()
            LoadingDialog.hide()
            ToastyUtil.showError(e.error.toString())
        }
    }
}
