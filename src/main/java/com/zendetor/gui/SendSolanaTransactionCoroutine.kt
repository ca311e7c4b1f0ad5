/*
 * Builds a Solana transfer, either native SOL or a token by mint, serializes it, and hands the
 * serialized transaction to the wallet's connect adapter to sign and send. The token branch reads
 * the token's decimals from the local token-info table, keyed by the current wallet, chain name,
 * chain id and mint. The outcome arrives asynchronously in a TransactionCallback. That callback
 * ends loading and shows a toast. On success it also saves the entered address and closes the
 * activity. The top-level wrapper only forwards to the extension.
 */
package com.zendetor.gui

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.connect.common.TransactionCallback
import com.connect.common.model.ConnectError
import com.zendetor.api.infrastructure.net.data.SerializeSOLTransReq
import com.zendetor.api.infrastructure.net.data.SerializeTokenTransReq
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment
import com.zendetor.gui.utils.Constants
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.solana.adapter.SolanaConnectAdapter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import particle.auth.adapter.ParticleConnectAdapter

/**
 * Builds, signs and sends a SOL or token transfer. Any exception other than cancellation from
 * serialization or the token lookup is caught below, shown as a send failure and ends the loading
 * state.
 */
internal suspend fun WalletSolSendFragment.sendSolanaTransaction(toAddress: String, sendAmount: Double) {
    try {
        // isNativeToken chooses between a lamports transfer and a mint transfer.
        val transResult = if (AddressValidator.isNativeToken(tokenAddress)) {
            // The amount in whole SOL is scaled up by Constants.solDecimals, and toLong truncates
            // any remaining fraction.
            val transactionRequest = SerializeSOLTransReq(
                sender = ParticleWallet.getWalletAddress(),
                receiver = toAddress,
                lamports = AddressValidator.scaleUp(sendAmount, Constants.solDecimals).toLong(),
            )
            TokenNFTSendLogic.serializeSolTransaction(transactionRequest)
        } else {
            // If no row matches, rate is null and the !! below throws, which the outer catch
            // reports as a send failure.
            val rate = DBService.getTokenInfoDao().getTokenInfoJoinByAddress(
                ParticleWallet.getWalletAddress(),
                ParticleNetwork.getChainName(),
                ParticleNetwork.getChainId(),
                tokenAddress
            )
            // Token amounts are scaled by the token's own decimals rather than by the SOL
            // decimals.
            val transactionRequest = SerializeTokenTransReq(
                sender = ParticleWallet.getWalletAddress(),
                receiver = toAddress,
                mint = tokenAddress,
                amount = AddressValidator.scaleUp(sendAmount, rate!!.tokenInfo.decimals)
                    .toLong(),
            )
            TokenNFTSendLogic.serializeTokenTransaction(transactionRequest)
        }


        val transaction = transResult.transaction
        val serialized = transaction.serialized
        val walletInfo =
            WalletUtils.getConnectAdapter(ParticleWallet.getWallet()!!)
        // For any other adapter, loading is hidden before signing starts. For the Particle and
        // Solana adapters it stays visible until the callback hides it.
        if (walletInfo !is ParticleConnectAdapter &&
            walletInfo !is SolanaConnectAdapter
        ) {
            hideLoading()
        }

        // A null adapter is neither type, so loading was already hidden above; the safe call then
        // skips sending, and no callback runs.
        walletInfo?.signAndSendTransaction(
            ParticleWallet.getWalletAddress(),
            serialized,
            object : TransactionCallback {
                override fun onTransaction(signatureOrFeeTx: String?) {
                    hideLoading()
                    // A null or empty signature counts as a failure even though onError was not
                    // called.
                    if (!TextUtils.isEmpty(signatureOrFeeTx)) {
                        val sendSuccess = getString(R.string.pn_send_success)
                        ToastyUtil.showSuccess(sendSuccess)
                        // The saved address is whatever the text field holds, not the toAddress
                        // argument.
                        val address = binding.etAddress.getTextOrDefault("")
                        viewModel.saveRecentAddress(address)
                        // Launching in the fragment's lifecycleScope means the delayed finish is
                        // cancelled if the fragment is destroyed first.
                        lifecycleScope.launch {
                            delay(1000L)
                            requireActivity().finish()
                        }
                    } else {
                        val msg = getString(R.string.pn_send_failed)
                        ToastyUtil.showError(msg)
                    }
                }

                override fun onError(error: ConnectError) {
                    hideLoading()
                    ToastyUtil.showError("${error.message} ${error.code}")
                    // Only codes 10005 and 8005 also log the wallet out, after the error toast.
                    if (error.code == 10005 || error.code == 8005) {
                        lifecycleScope.launch {
                            WalletUtils.logout(ParticleWallet.getWallet()!!)
                        }
                    }
                }
            }
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that it is not reported as a send failure below.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        hideLoading()
        ToastyUtil.showError("${getString(R.string.pn_send_failed)} ${e.message}")
    }
}

/** The send as the Solana send screen calls it, with the fragment passed in. */
internal suspend fun SendSolanaTransactionCoroutine(fragment: WalletSolSendFragment, toAddress: String, sendAmount: Double) =
    fragment.sendSolanaTransaction(toAddress, sendAmount)
