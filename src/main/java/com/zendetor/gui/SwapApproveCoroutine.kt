/*
 * Runs the approve step of a swap, branching on whether the activity's view model reports an AA
 * wallet. For an AA wallet it encodes the approval transaction, appends it to the activity's
 * pendingList, requests fee quotes for the whole list, stores them on the activity and opens the
 * fee choice screen through activity.launcherResult. Otherwise it builds a transaction and passes
 * it to the connect adapter for signing, and SwapTransactionCallback handles the outcome. The
 * loading dialog shown at the start is hidden here only on failure.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.net.data.resp.ApprovedInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.model.EIP1559TransactionData
import com.zendetor.base.model.LegacyTransactionData
import com.zendetor.base.utils.toHexStr
import com.zendetor.gui.ui.dialog.aafee.AAFeeChoiceActivity
import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.CancellationException

/**
 * A null info skips appending in the AA branch, but fees are still quoted for what is already
 * pending; in the other branch info!! throws, and the catch below turns that into an error toast.
 */
class SwapApproveCoroutine(private val activity: SwapActivity, val info: ApprovedInfo?) {
    suspend fun run() {
        try {
            LoadingDialog.show(activity)
            if (activity.viewModel.isAaWallet) {
                info?.let {
                    val encodedTxs = activity.pendingList
                    val tx = it.tx!!
                    val data = tx.data
                    val to = tx.to
                    val value = tx.value
                    val chainInfo = ParticleNetwork.getChainInfo()
                    // The numeric chain id becomes a string first, then toHexStr converts it, so
                    // both serializers receive the same hex form.
                    val chainId = ParticleNetwork.getChainId().toString().toHexStr()

                    // EIP-1559 encoding is used only when the chain supports it; any other chain
                    // gets the legacy form with the same fields.
                    val transactionSerializer = if (chainInfo.isEIP1559Supported()) {
                        EIP1559TransactionData(chainId, ParticleWallet.getEOAPublicAddress(), to, value, data)
                    } else {
                        LegacyTransactionData(chainId, ParticleWallet.getEOAPublicAddress(), to, value, data)
                    }
                    // This mutates the activity's shared list, so each run appends one more
                    // encoded copy of the approval.
                    encodedTxs.add(transactionSerializer.encode())
                }
                // get aa fee
                val res = ParticleNetwork.getAAService().rpcGetFeeQuotes(ParticleWallet.getEOAPublicAddress(), activity.pendingList)
                if (res.isSuccess) {
                    activity.feeQuotesResult = res.result as FeeQuotesResult?
                    val chooseIntent = AAFeeChoiceActivity.IntentBuilder.buildIntent(activity, activity.feeQuotesResult!!, null)
                    activity.launcherResult.launch(chooseIntent)
                } else {
                    LoadingDialog.hide()
                    val msg = res.error?.message ?: activity.getString(R.string.pn_failed)
                    ToastyUtil.showError(msg)
                }
            } else {
                val tx = SwapUtils.buildTransaction(info!!.tx!!.data, info.tx!!.to, info.tx!!.value, null, null)
                val connectAdapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)
                // The adapter is kept on the activity as well as used for this call.
                activity.connectAdapter = connectAdapter
                connectAdapter?.signAndSendTransaction(
                    ParticleWallet.walletAddress,
                    tx,
                    SwapTransactionCallback(activity)
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops normally instead of showing an error
            // toast.
            throw e
        } catch (e: Exception) {
            // Any failure here is printed, the loading dialog is hidden and an error toast is shown.
            e.printStackTrace()
            LoadingDialog.hide()
            ToastyUtil.showError(e.message ?: activity.getString(R.string.pn_failed))
        }
    }
}
