/*
 * Shows the confirmation step of a token swap. It fills the chain name, token logos, amounts and
 * fee from the shared SwapViewModel, then runs a 15-second countdown; when it expires, the
 * update-price row replaces it and that row re-submits through SwapConfirmSubmitCoroutine.
 * Continue picks a path by chain and state: an EVM or Solana send job, or signTypedOrder, whose
 * OrderSignCallback submits the signed order. Activity results registered in setObserver come back
 * to onSwapResult, which builds a fee mode from quotesResult. On dismissal the confirmed flag is
 * passed to dismissListener.
 */
package com.zendetor.gui

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.connect.common.IConnectAdapter
import com.connect.common.SignCallback
import com.connect.common.model.ConnectError
import com.zendetor.api.getEvm
import com.zendetor.api.getSolana
import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuote
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.iaa.FeeModeGasless
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.base.utils.HexUtils
import com.zendetor.gui.utils.Constants
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import coil.transform.CircleCropTransformation
import androidx.activity.result.ActivityResultLauncher
import coil.Coil
import coil.request.ImageRequest
import com.google.gson.JsonObject
import androidx.activity.result.ActivityResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SwapConfirmDialog : BaseBindingFragment<ChainSwapBindingBase>(R.layout.pn_fragment_swap_confirm_dialog) {
    /**
     * Called from onDismiss with the current value of confirmed.
     */
    var dismissListener: BooleanCallback? = null

    val viewModel: SwapViewModel by activityViewModels()
    /**
     * Starts true and only clearConfirmed sets it to false; it is read once, in onDismiss.
     */
    internal var confirmed = true
    val pendingItems = mutableListOf<String>()
    /**
     * Assigned in setObserver, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityLauncher: ActivityResultLauncher<Intent>

    /**
     * Set by signTypedOrder; once it is non-null, every onResume starts the 10-second
     * loading-dialog timeout.
     */
    var connectAdapter: IConnectAdapter? = null
    private var resumeJob: Job? = null

    private var countDownJob: Job? = null
    /**
     * Reset to 15 only when it drops below 1, so a countdown restarted after onPause or a 502
     * result goes on from the seconds that were left.
     */
    private var countdownSeconds = 15
    private val countdownIntervalMs = 1000L
    
    /**
     * Read by onSwapResult; for result 503 its token paymaster address is forced non-null.
     */
    var quotesResult: FeeQuotesResult? = null

    override fun initView() {
        super.initView()

        // On mainnet the " Mainnet" suffix is removed, so "Foo Mainnet" shows as "Foo"; other
        // chains show the full name.
        binding.tvChainName.text =
            if (ParticleNetwork.getChainInfo().isMainnet) "${ParticleNetwork.getChainInfo().fullname.replace(" Mainnet",
                "")}" else ParticleNetwork.getChainInfo().fullname

        val chainImageUrl = getChainIcon(null)

        Coil.imageLoader(binding.ivIcon.context)
            .enqueue(ImageRequest.Builder(binding.ivIcon.context).data(chainImageUrl).target(binding.ivIcon).build())

        // If fromToken or toToken is null, the !! throws and the exception is only printed; the
        // rest of the block is skipped, including startCountDown.
        try {
            val fromLogo = viewModel.fromToken!!.logoURI
            val fromLoader = Coil.imageLoader(binding.ivFromToken.context)
            val fromRequest = ImageRequest.Builder(binding.ivFromToken.context).data(fromLogo).target(binding.ivFromToken)
            fromRequest.transformations(CircleCropTransformation())
            fromRequest.error(R.drawable.pn_ic_token_normal)
            fromLoader.enqueue(fromRequest.build())

            val toLogo = viewModel.toToken!!.logoURI
            val toLoader = Coil.imageLoader(binding.ivToToken.context)
            val toRequest = ImageRequest.Builder(binding.ivToToken.context).data(toLogo).target(binding.ivToToken)
            toRequest.transformations(CircleCropTransformation())
            toRequest.error(R.drawable.pn_ic_token_normal)
            toLoader.enqueue(toRequest.build())

            binding.tvFromAmount.text = "${viewModel.swapAmountText} ${viewModel.fromToken!!.name}"
            binding.tvToAmount.text = "${viewModel.toAmountText} ${viewModel.toToken!!.name}"
            binding.tvToAddress.text = viewModel.feeText

            // The fee row is hidden in AA mode, and also when viewModel.loading is true, which is
            // the state in which Continue signs a typed order.
            if (ParticleNetwork.isAAModeEnable() || viewModel.loading) {
                binding.layoutFee.visibility = View.GONE
            } else {
                binding.layoutFee.visibility = View.VISIBLE
            }

            startCountDown()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onToggle(confirmed)
    }

    private fun onCancelClick(view: View) {
        // Dismissing still runs onDismiss, so the listener gets the confirmed value.
        dismissAllowingStateLoss()
    }
    
    private fun onSwapResult(it: ActivityResult) {
        // -1 is Activity.RESULT_OK and does nothing. 502 hides loading and resumes the countdown.
        // 503 pairs the returned FeeQuote with the token paymaster address, and both are forced
        // non-null. 501 and 500 wrap the gasless or native paymaster value, which is null when
        // quotesResult is null. Any other code is ignored.
        if (it.resultCode == -1) {
            return
        } else if (it.resultCode == 502) {
            LoadingDialog.hide()

            startCountDown()
        } else if (it.resultCode == 503) {
            val feeQuote: FeeQuote? =
                it.data?.getParcelableExtra<FeeQuote>("ChoiceERC4337FeeQuoteInfo")
            val fee = feeQuote

            val tokenPaymasterAddress = quotesResult?.tokenPaymaster?.tokenPaymasterAddress

            val feeModeToken = FeeModeToken(fee!!, tokenPaymasterAddress!!)
            lifecycleScope.launch {
                SendAATransactionCoroutine(this@SwapConfirmDialog, feeModeToken)
            }
        } else if (it.resultCode == 501) {
            val gasless = quotesResult?.verifyingPaymasterGasless
            val feeModeGasless = FeeModeGasless(gasless)
            lifecycleScope.launch {
                SendAATransactionCoroutine(this@SwapConfirmDialog, feeModeGasless)
            }
        } else if (it.resultCode == 500) {
            val payment = quotesResult?.verifyingPaymasterNative
            val feeModeNative = FeeModeNative(payment)
            lifecycleScope.launch {
                SendAATransactionCoroutine(this@SwapConfirmDialog, feeModeNative)
            }
        }
    }

    // Waits a moment, then asks the Solana service whether the transaction is confirmed.
    suspend fun checkSolanaTransaction(signature: String) = run {
        // Because the function suspends, this 3-second wait pauses only the calling coroutine.
        delay(3000L)
        ParticleNetwork.getSolana().checkTransactionConfirmed(signature)
    }
    
    /**
     * Stops the countdown and swaps its row for the update-price row. The countdown only restarts
     * through startCountDown, not through hideLoadingState.
     */
    private fun showLoadingState() {
        // Cancelling the job stops the counter from ticking while the update row is shown.
        countDownJob?.cancel()
        binding.llCountDown.visibility = View.GONE
        binding.rlUpdatePrice.visibility = View.VISIBLE
    }
    
    internal fun hideLoadingState() {
        binding.llCountDown.visibility = View.VISIBLE
        binding.rlUpdatePrice.visibility = View.GONE
    }
    
    /**
     * Non-EVM chains keep only the first Solana quote, so an empty list throws. EVM chains map the
     * NATIVE token marker to Constants.evmAddress before asking for a swap, with the provider of
     * quoteEvm2, or none when no EVM quote is held (as the swap screen asks).
     */
    suspend fun getQuote() {
        if (!ParticleNetwork.isEvmChain()) {
            val amount = viewModel.swapAmount
            val fromToken = viewModel.fromToken!!.address
            val toToken = viewModel.toToken!!.address
            val quotes = viewModel.fetchQuoteSol(fromToken, toToken, amount)
            viewModel.setQuoteSol(quotes[0])
        } else {
            val amount = viewModel.swapAmount
            val fromToken = viewModel.fromToken!!.address
            val toToken = viewModel.toToken!!.address
            val slippage = viewModel.slippage
            val provider = viewModel.quoteEvm2?.provider ?: ""
            val result = ParticleNetwork.getEvm().particleSwapGetSwap(
                ParticleWallet.getWalletAddress(),
                (if (fromToken == Constants.NATIVE) Constants.evmAddress else fromToken),
                (if (toToken == Constants.NATIVE) Constants.evmAddress else toToken), amount,
                slippage, provider
            )
            // The result is stored on the shared view model, not returned, so any code that reads
            // swapResp sees the new swap.
            viewModel.swapResp = result
        }
    }
    
    internal fun startCountDown() {
        // Cancelling first means only one loop can decrement the shared counter at a time.
        countDownJob?.cancel()
        countDownJob = lifecycleScope.launch {
            // Runs in practice until it is cancelled by onPause, by showLoadingState or by the
            // lifecycle scope ending.
            repeat(Int.MAX_VALUE) {
                binding.tvCountDown.text =
                    "0:" + String.format("%02d", countdownSeconds.toInt())
                countdownSeconds--
                delay(countdownIntervalMs)

                if (countdownSeconds < 1) {
                    countdownSeconds = 15
                    showLoadingState()
                }
            }
        }
    }
    
    override fun setObserver() {
        super.setObserver()
        // Registering during setup keeps to the rule that activity-result launchers be registered
        // before the fragment is started; every result goes to onSwapResult.
        activityLauncher = registerForActivityResult(StartActivityForResult()) {
            onSwapResult(it)
        }
    }

    internal fun clearConfirmed() {
        confirmed = false
    }

    override fun onPause() {
        super.onPause()
        // The job is only cancelled, not reset, so countdownSeconds keeps its value.
        countDownJob?.cancel()
    }

    override fun onResume() {
        super.onResume()

        // Each resume cancels the previous timer, so only one runs. After ten 1-second ticks, the
        // last tick (countDown == 1) hides LoadingDialog if it is still showing.
        if (connectAdapter != null) {
            resumeJob?.cancel()
            resumeJob = lifecycleScope.launch {
                var countDown = 10
                while (countDown > 0) {
                    delay(1000)
                    LogUtils.i("countDown $countDown")
                    if (countDown == 1) {
                        if (LoadingDialog.isShow()) {
                            LoadingDialog.hide()
                        }
                    }
                    countDown--
                }
            }
        }

    }

    override fun setListeners() {
        super.setListeners()
        binding.ivClose.setOnClickListener(this::onCancelClick)

        binding.btContinue.setSafeClickListener {
            // The dialog is shown before branching; in the code shown it is hidden by
            // signTypedOrder's catch blocks, by the OrderSignCallback.onError branch, and by 502
            // results.
            LoadingDialog.show(requireContext())

            // EVM with loading false runs SwapEvmAASendJob in AA mode and SwapEvmSendJob
            // otherwise. EVM with loading true always signs the typed order. Non-EVM chains run
            // SolanaSwapSendJob.
            if (ParticleNetwork.isEvmChain()) {
                if (ParticleNetwork.isAAModeEnable()) {
                    if (viewModel.loading == false) {
                        lifecycleScope.launch {
                            SwapEvmAASendJob(this@SwapConfirmDialog).run()
                        }
                    } else {
                        signTypedOrder()
                    }
                } else {
                    if (viewModel.loading == false) {
                        lifecycleScope.launch {
                            SwapEvmSendJob(this@SwapConfirmDialog).run()
                        }
                    } else {
                        signTypedOrder()
                    }
                }
            } else {
                lifecycleScope.launch {
                    SolanaSwapSendJob(this@SwapConfirmDialog).run()
                }
            }
        }
        // This row becomes visible once the countdown expires.
        binding.rlUpdatePrice.setSafeClickListener {
            lifecycleScope.launch {
                SwapConfirmSubmitCoroutine(this@SwapConfirmDialog)
            }
        }
    }

    private fun signTypedOrder() {
        // swapState must contain "typedData" and "orderInfo". typedData is the element's JSON
        // text, and its bytes are hex-encoded with a prefix before signing.
        val typedData = viewModel.swapState!!.get("typedData").toString()
        val orderInfo = viewModel.swapState!!.getAsJsonObject("orderInfo")
        try {
            // Keeping the adapter in the field is what makes onResume start its timeout.
            connectAdapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)
            connectAdapter?.signTypedData(
                ParticleWallet.getWalletAddress(),
                HexUtils.encodeWithPrefix(typedData.toByteArray()),
                OrderSignCallback(orderInfo, this)
            )
        } catch (serverError: ServerException) {
            serverError.printStackTrace()
            LoadingDialog.hide()
            ToastyUtil.showError(serverError.error.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            LoadingDialog.hide()
            if (e.message != null) {
                ToastyUtil.showError(e.message!!)
            } else {
                // Used when the exception has no message.
                ToastyUtil.showError("${getString(R.string.pn_failed)}")
            }
        }
    }

    /**
     * Receives the wallet's answer to the typed-data request, holding the order to submit and the
     * dialog to update.
     */
    class OrderSignCallback(private val orderInfo: JsonObject, val dialog: SwapConfirmDialog) :
        SignCallback {
        override fun onError(error: ConnectError) {
            LoadingDialog.hide()
            // On failure the countdown restarts. Error codes 10005 and 8005 also log the wallet
            // out.
            ToastyUtil.showError(dialog.getString(R.string.pn_failed))
            dialog.startCountDown()

            if (error.code == 10005 || error.code == 8005) {
                dialog.lifecycleScope.launch {
                    WalletUtils.logout(ParticleWallet.wallet!!)
                }
            }
        }

        override fun onSigned(signature: String) {
            // The signature is added to the same orderInfo object, which is then submitted as is.
            orderInfo.addProperty("signature", signature)
            dialog.lifecycleScope.launch {
                try {
                    val out = ParticleNetwork.getEvm()
                        .particleSwapSubmitOrder(ParticleWallet.getWalletAddress(), orderInfo)
                    // On success the dialog is dismissed and the hosting activity finished. On
                    // failure only a toast is shown, and the dialog stays open.
                    if (out.isSuccess()) {
                        dialog.dismissAllowingStateLoss()
                        ToastyUtil.showSuccess(dialog.getString(R.string.pn_success))
                        dialog.requireActivity().finish()
                    } else {
                        ToastyUtil.showError("${out.error}")
                    }
                } catch (e: ServerException) {
                    ToastyUtil.showError(e.error.toString())
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Falls back to "Error" when the exception has no message.
                    ToastyUtil.showError(e.message ?: "Error")
                }
            }
        }
    }

}
