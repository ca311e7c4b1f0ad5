/*
 * Fetches account-abstraction fee quotes for the bridge activity's pending transactions and also
 * builds unsigned EVM transactions. run() asks the AA service for quotes with the EOA address, the
 * activity's encoded transactions and the source chain id. On success it stores the result on the
 * activity and starts the fee choice screen through the activity's result launcher, which carries
 * the flow on from there. On any failure it hides the loading dialog and shows an error toast.
 * createTransaction does not depend on run and can be called on its own.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.model.EIP1559TransactionData
import com.zendetor.base.model.EVMTransaction
import com.zendetor.base.model.LegacyTransactionData
import com.zendetor.base.utils.toHexStr
import com.zendetor.gui.ui.bridge.PNBridgeActivity
import com.zendetor.gui.ui.dialog.aafee.AAFeeChoiceActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import network.particle.chains.ChainInfo

class AaSendCoroutine(private val activity: PNBridgeActivity) {

    suspend fun run() {
        try {
            val aaService = ParticleNetwork.getAAService()
            val rsp = aaService.rpcGetFeeQuotes(
                ParticleWallet.getEOAPublicAddress(),
                activity.getEncodedTransactions(),
                activity.getFromData().chainInfo!!.id,
            )
            if (rsp.isSuccess) {
                // The cast allows null, so a successful response with no result fails at the !!
                // below and is reported by the generic Exception branch.
                val feeQuotesResult = rsp.result as FeeQuotesResult?
                activity.feeQuotesResult = feeQuotesResult
                val intent = AAFeeChoiceActivity.IntentBuilder.buildIntent(
                    activity, feeQuotesResult!!, activity.getFromData().chainInfo!!.id
                )
                // The loading dialog is not hidden on this path; the chosen fee comes back through
                // the activity's launcher callback.
                activity.launcherFeeQuoteResult.launch(intent)
            } else {
                LoadingDialog.hide()
                // A failed response without an error message falls back to the generic pn_failed
                // text.
                ToastyUtil.showError(rsp.error?.message ?: activity.getString(R.string.pn_failed))
            }
        } catch (e: ServerException) {
            e.printStackTrace()
            LoadingDialog.hide()
            ToastyUtil.showError(e.error.toString() ?: activity.getString(R.string.pn_failed))
        } catch (e: Exception) {
            e.printStackTrace()
            LoadingDialog.hide()
            ToastyUtil.showError(e.message ?: activity.getString(R.string.pn_failed))
        }
    }

    companion object {
        /**
         * An unsigned call from the current wallet on [chainInfo] (the current chain when null):
         * EIP-1559 where the chain supports it, legacy otherwise. What is left out (nonce, fees and a
         * null gas limit) the signer asks of the node.
         */
        fun createTransaction(data: String, to: String, value: String, gasLimit: Int?, chainInfo: ChainInfo?): EVMTransaction {
            val chain = chainInfo ?: ParticleNetwork.chainInfo
            // Both the chain id and the gas limit are converted to their transaction form with
            // toHexStr, starting from their decimal string.
            val chainId = chain.id.toString().toHexStr()
            val from = ParticleWallet.getWalletAddress()
            val limit = gasLimit?.toString()?.toHexStr()
            return if (chain.isEIP1559Supported) {
                EIP1559TransactionData(chainId, from, to, value, data, gasLimit = limit)
            } else {
                LegacyTransactionData(chainId, from, to, value, data, gasLimit = limit)
            }
        }
    }
}
