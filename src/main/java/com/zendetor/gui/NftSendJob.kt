/*
 * Sends an NFT from the current wallet to the receiver entered in the fragment, reading the NFT,
 * gas values and amount from that fragment. The transaction data is built once, then one of two
 * paths runs: with AA mode on a chain that supports ERC-4337, fee quotes are fetched and the
 * fee-choice screen is launched; otherwise the connect adapter signs and sends directly. Failures
 * call back into the fragment to reset its send state, and a sent transaction saves the receiver
 * as a recent address and posts FinishNftDetail.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.connect.common.IConnectAdapter
import com.connect.common.IParticleConnectAdapter
import com.connect.common.TransactionCallback
import com.connect.common.model.ConnectError
import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isSupportedERC4337
import com.zendetor.gui.data.event.FinishNftDetail
import com.zendetor.gui.ui.dialog.aafee.AAFeeChoiceActivity
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.p2p.solanaj.core.ITransactionData

internal suspend fun NftSendJob(
    fragment: EvmWalletNftDetailSendFragment,
    mode: GasFeeMode
) {
    val adapter: IConnectAdapter?
    val ok = fragment.nftInfo?.isSemiFungible ?: false
    // Built before the AA check and outside the try, so an empty or non-numeric amount field
    // (toLong) or a null nftInfo throws out of this function without resetting send state.
    val data: ITransactionData = EvmSendLogic.buildSendNftData(
        ok,
        mode,
        fragment.nftInfo!!.mint,
        ParticleWallet.getWalletAddress(),
        fragment.getReceiverAddress(),
        fragment.nftInfo!!.tokenId,
        fragment.gasLimit,
        fragment.maxPriorityFee,
        fragment.maxFee,
        fragment.binding.etAmount.text.toString().toLong().toBigInteger()
    )
    if (ParticleNetwork.isAAModeEnable() && ParticleNetwork.chainInfo.isSupportedERC4337()) {
        try {
            // The encoded transaction is kept in the fragment's walletAddress field and is the
            // single transaction quoted below.
            fragment.walletAddress = data.encode()
            val particleAA = ParticleNetwork.getAAService()
            val feeQuotesResponse = particleAA.rpcGetFeeQuotes(
                ParticleWallet.getEOAPublicAddress(),
                listOf(fragment.walletAddress!!)
            )
            if (feeQuotesResponse.isSuccess) {
                fragment.feeQuotes = feeQuotesResponse.result
                fragment.launcherResult.launch(
                    AAFeeChoiceActivity.IntentBuilder.buildIntent(
                        fragment.requireContext(),
                        fragment.feeQuotes!!,
                        null
                    )
                )
            } else {
                fragment.resetSendState()
                ToastyUtil.showError(feeQuotesResponse.error?.message.toString())
            }

            // The AA path ends here on success or failure; the adapter send below runs only when
            // AA mode is off or the chain is unsupported.
            return
        } catch (e: Exception) {
            fragment.resetSendState()
            e.printStackTrace()
            return
        }
    }
    adapter = WalletConnectHelper.connectAdapterOf(ParticleWallet, WalletUtils)
    // A null adapter fails both checks, so the send state is reset and the safe call below skips
    // signing.
    if (adapter !is IParticleConnectAdapter) {
        if (adapter !is EVMConnectAdapter) {
            fragment.resetSendState()
        }
    }
    adapter?.signAndSendTransaction(
        ParticleWallet.getWalletAddress(),
        data,
        object : TransactionCallback {
            override fun onError(error: ConnectError) {
                fragment.onSendReset()
                ToastyUtil.showError(error.message + " " + error.code)
                // On either of these two error codes, the stored wallet is also logged out after
                // the error toast.
                if (error.code == 10005 ||
                    error.code == 8005) {
                    fragment.lifecycleScope.launch {
                        WalletUtils.logout(ParticleWallet.wallet!!)
                    }
                }
            }

            override fun onTransaction(hash: String) {
                RecentAddressStore.saveRecentAddress(
                    fragment.getReceiverAddress()
                )
                ToastyUtil.showSuccess(fragment.getString(R.string.pn_success))
                fragment.lifecycleScope.launch {
                    // FinishNftDetail is posted one second after the success toast; the launch is
                    // tied to the fragment's lifecycleScope, so it is cancelled if that scope ends
                    // first.
                    delay(1000)
                    EventBus.getDefault().post(FinishNftDetail())
                }
            }
        }
    )
}
