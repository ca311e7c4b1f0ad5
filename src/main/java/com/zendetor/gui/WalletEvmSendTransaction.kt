/*
 * Builds and sends an EVM transfer of a native coin or token from the values held by a
 * WalletEvmSendFragment. send() resolves the receiver, builds and encodes the transaction and
 * stores it on the fragment. It then either asks the AA service for fee quotes and opens a
 * fee-choice screen, or signs and sends through the wallet's connect adapter.
 * SendTransactionCallback handles the adapter's result: it saves the receiver as a recent address
 * and starts the success flow, or hides the loading state and shows an error.
 */
package com.zendetor.gui

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.connect.common.IParticleConnectAdapter
import com.connect.common.TransactionCallback
import com.connect.common.model.ConnectError
import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isSupportedERC4337
import com.zendetor.base.utils.toTronHex
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.ui.dialog.aafee.AAFeeChoiceActivity
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import kotlinx.coroutines.launch

class WalletEvmSendTransaction(private val fragment: WalletEvmSendFragment) {

    /**
     * Uses fragment.getString and the fragment's lifecycleScope, which need the fragment still
     * attached when the callback arrives.
     */
    class SendTransactionCallback(private val fragment: WalletEvmSendFragment) : TransactionCallback {
        override fun onTransaction(transaction: String?) {
            // A null or empty transaction string counts as a failure, not a success.
            if (!TextUtils.isEmpty(transaction)) {
                val receiverAddress = fragment.receiverAddress
                // A name (DID) is looked up in contactMap; without a match, the text is used as
                // typed.
                val address = if (receiverAddress.endsWithDot()) {
                    if (fragment.contactMap.containsKey(receiverAddress)) {
                        fragment.contactMap[receiverAddress]!!
                    } else {
                        receiverAddress
                    }
                } else {
                    receiverAddress
                }
                RecentAddressStore.saveRecentAddress(address)
                fragment.lifecycleScope.launch { WalletEvmSendSuccessCoroutine(fragment) }
            } else {
                fragment.hideSendLoading()
                ToastyUtil.showErrorLong(fragment.getString(R.string.pn_failed))
            }
        }

        override fun onError(error: ConnectError) {
            fragment.hideSendLoading()
            val message = error.message
            val code = error.code
            fragment.lifecycleScope.launch { SendErrorToastCoroutine(message, code).showAfterDelay() }
            // For these two error codes the wallet is also logged out, in its own coroutine
            // launched after the toast coroutine.
            if (error.code == 10005 || error.code == 8005) {
                fragment.lifecycleScope.launch {
                    WalletUtils.logout(ParticleWallet.wallet!!)
                }
            }
        }
    }


    suspend fun send() {
        val gasLimit: Int
        val gasFeeMode: GasFeeMode
        try {
            // With GasFeeMode.none the fragment's own gasLimit is used and the mode becomes
            // standard. Any other mode takes the limit from gasParams, which must then be
            // non-null, or the !! throws into the outer catch.
            gasLimit = if (fragment.gasFeeMode != GasFeeMode.none) {
                fragment.gasParams!!.gasLimit
            } else {
                fragment.gasLimit
            }
            gasFeeMode = if (fragment.gasFeeMode == GasFeeMode.none) {
                GasFeeMode.standard
            } else {
                fragment.gasFeeMode
            }
            val accountAddress = if (fragment.receiverAddress.endsWithDot()) {
                if (fragment.contactMap.containsKey(fragment.receiverAddress)) {
                    fragment.contactMap[fragment.receiverAddress]!!
                } else {
                    fragment.receiverAddress
                }
            } else {
                fragment.receiverAddress
            }
            // If toTronHex returns null, the !! throws a NullPointerException whose message may be
            // null, so the toast falls back to pn_send_failed.
            val address = accountAddress.cleanNumberInput().toTronHex()!!
            val transactionData = EvmSendLogic.buildSendEthOrTokenData(
                gasFeeMode, fragment.token,
                address, fragment.binding.etSendAmount.textOrDefault("").toDouble(),
                gasLimit, fragment.maxPriorityFee, fragment.maxFeePerGas
            )

            // Stored before the branch because the AA path reads it back for the fee-quote
            // request.
            fragment.transaction = transactionData.encode()
            if (ParticleNetwork.isAAModeEnable
                && ParticleNetwork.chainInfo.isSupportedERC4337()
            ) {
                // On success this method only opens the fee-choice screen and leaves the loading
                // state shown. On failure it hides the loading state and shows the error detail.
                val feeQuotes = ParticleNetwork.getAAService()
                    .rpcGetFeeQuotes(ParticleWallet.getEOAPublicAddress(), listOf(fragment.transaction!!))
                when {
                    feeQuotes.isSuccess -> {
                        fragment.feeQuotes = feeQuotes.result
                        fragment.launcherResult.launch(
                            AAFeeChoiceActivity.IntentBuilder.buildIntent(
                                fragment.requireContext(), fragment.feeQuotes!!, null
                            )
                        )
                    }
                    else -> {
                        fragment.hideSendLoading()
                        ToastyUtil.showErrorLong(feeQuotes.errorDetail)
                    }
                }
            } else {
                val connectAdapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)
                // For any other adapter type the loading state is hidden, yet the send is still
                // attempted below.
                if (connectAdapter !is IParticleConnectAdapter && connectAdapter !is EVMConnectAdapter) {
                    fragment.hideSendLoading()
                }
                ParticleConnect.setChain(ParticleNetwork.chainInfo)
                // Exceptions from the adapter are printed and then passed on to the outer toast
                // handler.
                try {
                    // A null adapter skips the call, so no callback fires.
                    connectAdapter?.signAndSendTransaction(
                        ParticleWallet.walletAddress, transactionData,
                        SendTransactionCallback(fragment)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    throw e
                }
            }
        } catch (e: Exception) {
            fragment.hideSendLoading()
            val errorMessage = e.message ?: fragment.getString(R.string.pn_send_failed)
            ToastyUtil.showErrorLong(errorMessage)
        }
    }

}
