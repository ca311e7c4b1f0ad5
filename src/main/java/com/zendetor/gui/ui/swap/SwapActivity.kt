/*
 * Runs a token swap screen: it picks a from token and a to token, reads the typed amount, fetches
 * a quote, and then hands the swap to a confirm dialog and to the view model so the user can
 * approve and send it. Every quote starts in refreshQuote, which takes one of three routes:
 * updateQuote on non-EVM chains, requestSwap in normal EVM mode, or createSwapOrder followed by an
 * allowance check in fusion mode. Routes that succeed write the target amount into the binding,
 * and the Solana and normal routes also start a countdown that fetches a new quote when it
 * expires. The methods share state through fields such as maxBalance, pendingAmount, approvedInfo,
 * quoteJob and countDownJob, and through the view model's fromToken, toToken and isFusionMode.
 * refreshQuote does nothing until refreshMaxAmountText has loaded maxBalance. Chains without
 * native swap support get an embedded browser fragment instead.
 */
package com.zendetor.gui.ui.swap

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import coil.load
import coil.transform.CircleCropTransformation
import com.blankj.utilcode.util.LogUtils
import com.connect.common.IConnectAdapter
import com.connect.common.IParticleConnectAdapter
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.api.infrastructure.net.data.resp.ApprovedInfo
import com.zendetor.api.infrastructure.net.data.resp.QuoteInfoSOL
import com.zendetor.api.service.DBService
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuote
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.getDAppSwapUrl
import com.zendetor.base.iaa.FeeModeGasless
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.base.isSupportedDAppSwap
import com.zendetor.base.isSupportedSwap
import com.zendetor.base.model.ChainType
import com.zendetor.base.model.ResultCallback
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.TokenNftListLogic
import com.zendetor.gui.ChainChangeType
import com.zendetor.gui.SwapUtils
import com.zendetor.gui.TokenBalanceFormatter
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.SwapChoiceDialog
import com.zendetor.gui.SwapActivityBinding
import com.zendetor.gui.SwapConfirmDialog
import com.zendetor.gui.SwapConfirmDismissListener
import com.zendetor.gui.SwapConnectCallback
import com.zendetor.gui.SwapViewModel
import com.zendetor.gui.SwapTipsDialogFragment
import com.zendetor.gui.TokenSyncer
import com.zendetor.gui.WalletConnectTabCallback
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.click
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.data.event.ChainChangeEvent
import com.zendetor.gui.getChainByName
import com.zendetor.gui.getNativeTokenIcon
import com.zendetor.gui.getNativeTokenSymbol
import com.zendetor.gui.getTokenLogo
import com.zendetor.gui.isNativeToken
import com.zendetor.gui.textOrDefault
import com.zendetor.gui.toRawAmount
import com.zendetor.gui.toUiAmount
import com.zendetor.gui.ui.browser.DAppBrowserFragment
import com.zendetor.gui.ui.dialog.chain_change.ChainChangeActivity
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectQRFragment
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectTabFragment
import com.zendetor.gui.ui.token_choice.WalletChoiceTokensActivity
import com.zendetor.gui.utils.Constants
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import com.zendetor.gui.withScale
import com.wallet.connect.adapter.WalletConnectAdapter
import com.walletconnect.cj3
import com.blankj.utilcode.util.KeyboardUtils
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Swap screen built on BaseActivity with the pn_activity_swap layout; its views are reached
 * through the generated binding.
 */
class SwapActivity :
    BaseActivity<SwapActivityBinding> {

    constructor(): super(R.layout.pn_activity_swap)

    /**
     * The activity-scoped view model holds the token pair, the mode flag, the quote and swap
     * responses, and the values copied for the confirm dialog, so they outlive a configuration
     * change.
     */
    val viewModel: SwapViewModel by viewModels()

    /**
     * Assigned in setObserver and shared by the token pickers, the chain picker and the confirm
     * flow; the result code of each returning activity selects the branch that handles it.
     */
    lateinit var launcherResult: ActivityResultLauncher<Intent>
    private var dAppBrowserFragment: DAppBrowserFragment? = null
    /**
     * Row for the native coin of the current wallet and chain, read in loadSwapData; its decimals
     * format the fee label, and its isNative flag feeds the mode choice in onChainChanged.
     */
    private var currentTokenRates: TokenInfoJoinSplTokenRates? = null
    val pendingList = ArrayList<String>()

    /**
     * Becomes true on the first nonzero keyboard height; until then a zero-height callback is
     * ignored, so the listener's first report does not trigger a quote.
     */
    private var keyboardShown = false
    /**
     * At most one quote request runs at a time: each quote path cancels this job before it
     * launches a new one, so a slower earlier response cannot overwrite a newer one.
     */
    private var quoteJob: Job? = null
    /**
     * Reduced raw input that a Solana native swap uses to leave room for fees; the swap button
     * prefers it over the typed amount, and refreshQuote clears it before each new quote.
     */
    private var pendingAmount: BigInteger? = null
    /**
     * Allowance result from the fusion-mode quote; the approve button reads it with a non-null
     * assertion.
     */
    private var approvedInfo: ApprovedInfo? = null
    var feeQuotesResult: FeeQuotesResult? =
        null // AA模式下FeeQuote的结果
    var walletConnectQrFragment: WalletConnectQRFragment? = null
    /**
     * Raw balance of the current from token, written by refreshMaxAmountText and set to zero when
     * the lookup fails; refreshQuote returns early while it is null.
     */
    private var maxBalance: BigInteger? = null

    private var fusionTipShown = false // 是否已经显示过FusionMode的提示

    private var countDownJob: Job? = null
    private val countDownIntervalMs = 1000L
    /**
     * countDown continues from the current value instead of resetting it; only resetCountDown and
     * the expiry branch set it back to 15.
     */
    private var countDownSeconds = 15 // 倒计时秒数
    /**
     * onResume checks the wallet connection only when this has been set.
     */
    var connectAdapter: IConnectAdapter? = null
    private var resumeJob: Job? = null

    companion object {
        const val NO_OP_VALUE = 0
    }

    /**
     * Reads the native coin row, and if it is missing, syncs tokens and NFTs behind a loading
     * dialog before reading it again. Sync errors are printed and swallowed, so the screen still
     * initialises and currentTokenRates may stay null. The UI is then filled from the intent
     * config and the current balance.
     */
    suspend fun loadSwapData() {
        currentTokenRates = getTokenInfoJoin(Constants.NATIVE)
        // 本地没有原生代币信息时先刷新
        if (currentTokenRates == null) {
            LoadingDialog.show(this)
            try {
                TokenSyncer.init(null)
                TokenNftListLogic.updateTokenNFTInfo(null)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                LoadingDialog.hide()
            }
        }
        currentTokenRates = getTokenInfoJoin(Constants.NATIVE)
        initSwapConfig()
        refreshTopToken()
        updateBottomToken()
        refreshMaxAmountText()
        // Asks for the from token price; the tokenPrice observer then recomputes the fiat
        // estimate.
        viewModel.fromToken?.let {
            viewModel.refreshTokenPrice(it.address)
        }
    }

    /**
     * The lookup key is the wallet address, the chain name, the chain id and the token address, so
     * the same token on another chain or for another wallet is a separate row; the result is null
     * when there is no row.
     */
    suspend fun getTokenInfoJoin(address: String): TokenInfoJoinSplTokenRates? {
        return DBService.tokenInfoDao.getTokenInfoJoinByAddress(
            ParticleWallet.getWalletAddress(),
            ParticleNetwork.chainName,
            ParticleNetwork.chainId,
            address
        )
    }

    /**
     * Asks the EVM API whether the wallet's allowance for this token, amount and provider is in
     * place; fusion mode uses the result to choose between the approve button and the swap button.
     */
    suspend fun fetchApprovedInfo(tokenAddress: String, amount: BigInteger, provider: String): ApprovedInfo {
        return ParticleNetwork.evm.swapCheckApprove(
            ParticleWallet.getWalletAddress(),
            tokenAddress,
            amount,
            provider
        )
    }

    /**
     * Native tokens are sent as Constants.evmAddress instead of Constants.NATIVE on both sides.
     * Slippage is parsed from the slippage label, so the label must hold a number such as "1.5".
     * The response goes into viewModel.swapResp, where refreshQuote reads toTokenAmount.
     */
    suspend fun requestSwap(amount: BigInteger, swapOption: String) {
        val fromAddress = viewModel.fromToken!!.address
        val toAddress = viewModel.toToken!!.address
        val slippage = binding.tvSlippage.text.toString().toFloat()
        viewModel.swapResp = ParticleNetwork.evm.particleSwapGetSwap(
            ParticleWallet.getWalletAddress(),
            if (fromAddress == Constants.NATIVE) Constants.evmAddress else fromAddress,
            if (toAddress == Constants.NATIVE) Constants.evmAddress else toAddress,
            amount,
            slippage,
            swapOption
        )
    }

    /**
     * 初始化Swap相关的配置
     */
    private suspend fun initSwapConfig() {

        // Optional config from the launching intent; when it is null, the from token falls back to
        // the native coin below.
        val config = intent.getParcelableExtra<SwapConfig>("KEY_TOKENADDRESS")

        // Both sides are looked up on the current chain; an address with no row leaves that side
        // unchanged.
        val fromToken = config?.let {
            DBService.splTokenDao.getSplToken(
                ParticleNetwork.chainName,
                ParticleNetwork.chainId,
                it.fromTokenAddress
            )
        }
        val toToken = config?.let {
            DBService.splTokenDao.getSplToken(
                ParticleNetwork.chainName,
                ParticleNetwork.chainId,
                it.toTokenAddress
            )
        }

        // A side is set only when its address is non-empty and found. A null address becomes
        // Constants.NATIVE, and a null symbol becomes the native coin symbol.
        if (config != null && !TextUtils.isEmpty(config.fromTokenAddress) && fromToken != null) {
            viewModel.fromToken = SwapTokenInfo(
                fromToken.address ?: Constants.NATIVE,
                fromToken.symbol ?: getNativeTokenSymbol(ParticleNetwork),
                getTokenLogo(fromToken),
                fromToken.decimals
            )
        }

        if (config != null && !TextUtils.isEmpty(config.toTokenAddress) && toToken != null) {
            viewModel.toToken = SwapTokenInfo(
                toToken.address ?: Constants.NATIVE,
                toToken.symbol ?: getNativeTokenSymbol(ParticleNetwork),
                getTokenLogo(toToken),
                toToken.decimals
            )
        }

        // With no config, the from token is the native coin with decimals taken from
        // currentTokenRates; if that row is still null, the assertion throws, the error is printed
        // and fromToken keeps its old value.
        if (config == null) {
            try {
                viewModel.fromToken = SwapTokenInfo(
                    address = Constants.NATIVE,
                    name = ParticleNetwork.chainInfo.nativeCurrency.symbol,
                    logoURI = getNativeTokenIcon(null),
                    decimals = currentTokenRates!!.tokenInfo.decimals
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Prefills the amount from the config, or clears it; whenever the text watcher from
        // setListeners is attached, this also runs refreshAmountText and refreshQuote.
        binding.etAmount.setText(config?.fromTokenUIAmount ?: "")

        // Max
        refreshMaxAmountText()

        /*
        路径刷新
         */
        if (viewModel.fromToken != null && viewModel.toToken != null && !TextUtils.isEmpty(
                binding.etAmount.text.toString()
            )
        ) {
            checkActivity(viewModel.fromToken!!.address, false)
            checkActivity(viewModel.toToken!!.address, true)
        }
    }

    /**
     * Waits three seconds, then asks the EVM API whether the given transaction is confirmed.
     */
    suspend fun checkTransConfirmed(address: String): Boolean {
        delay(3000)
        return ParticleNetwork.evm.checkTransactionConfirmed(address)
    }

    /**
     * The fraction is turned into a percent first: 0.00042 becomes 0.042 and shows "<0.1%", while
     * 0.0123 becomes 1.23 and shows "1.23%" after scaling to two places. Only the Solana quote
     * path calls this.
     */
    private fun setPriceImpact(priceImpactPct: Double) {
        // 影响内容
        var number = BigDecimal.valueOf(priceImpactPct * 100)
        number = withScale(number, 4)
        if (number.toDouble() < 0.1) {
            binding.tvPriceImpact.text = "<0.1%"
        } else {
            binding.tvPriceImpact.text = "${withScale(number, 2)}%"
        }
    }

    fun setApprovedInfo(approvedInfo: ApprovedInfo?) {
        this.approvedInfo = approvedInfo
    }

    /**
     * Loads the token row for the address and assigns it to the to side or the from side,
     * refreshing that side's views; an unknown address changes nothing. invokeOnCompletion calls
     * refreshQuote whether the lookup finishes, fails or is cancelled.
     */
    private fun checkActivity(address: String, isToToken: Boolean) {
        lifecycleScope.launch {
            val splToken = DBService.splTokenDao.getSplToken(
                ParticleNetwork.chainName,
                ParticleNetwork.chainId,
                address
            )
            if (splToken != null) {
                val tokenInfo = SwapTokenInfo(
                    splToken.address ?: Constants.NATIVE,
                    splToken.symbol ?: getNativeTokenSymbol(ParticleNetwork),
                    getTokenLogo(splToken),
                    splToken.decimals
                )
                if (isToToken) {
                    viewModel.toToken = tokenInfo
                    updateBottomToken()
                } else {
                    viewModel.fromToken = tokenInfo
                    refreshTopToken()
                    refreshMaxAmountText()
                }
            }
        }.invokeOnCompletion {
            refreshQuote()
        }
    }

    /**
     * Solana quote path. A null argument means the typed amount is used; a non-null argument is
     * the balance-limited retry amount computed further down.
     */
    private fun updateQuote(mInAmount: BigInteger?) {
        LogUtils.i("swap_debug", "getQuoteSOL:$mInAmount")
        val number = textOrDefault(binding.etAmount, "0").toDouble()
        if (number <= 0) {
            return
        }
        LoadingDialog.show(this)
        disableSwapButton()
        quoteJob?.cancel()
        quoteJob = lifecycleScope.launch {
            try {
                if (viewModel.fromToken == null || viewModel.toToken == null) {
                    return@launch
                }
                val inTokenAmount = mInAmount ?: toRawAmount(number, viewModel.fromToken!!.decimals)
                // Stops when toRawAmount yields zero for a positive typed amount, which happens
                // when the amount is finer than the token's raw unit.
                if (inTokenAmount.compareTo(BigInteger.valueOf(0)) == 0) {
                    showSwapTooLess()
                    LoadingDialog.hide()
                    return@launch
                }

                val quoteList = viewModel.fetchQuoteSol(
                    viewModel.fromToken!!.address,
                    viewModel.toToken!!.address,
                    inTokenAmount
                )

                // An empty quote list clears the result fields and leaves the swap button
                // disabled.
                if (quoteList.isEmpty()) {
                    resetAmountFields()
                    LoadingDialog.hide()
                    return@launch
                }

                // Only the first quote in the list is used.
                val quote = quoteList[0]
                if (quote.outAmount.compareTo(BigInteger.valueOf(0)) == 0) {
                    showSwapTooLess()
                    LoadingDialog.hide()
                    return@launch
                }

                val balanceInfo = ParticleNetwork.solana.getBalance(ParticleWallet.getWalletAddress())

                val solBalance = balanceInfo!!.value
                val minimumSOLForTransaction = quote.fees.minimumSOLForTransaction
                val totalFeeAndDeposits = quote.fees.totalFeeAndDeposits
                setToAmount(quote.outAmount)

                updateRateText(quote.inAmount, quote.outAmount)
                updateBalanceLabel(quote.fees.totalFeeAndDeposits)
                setPriceImpact(quote.priceImpactPct)

                // The fee reserve is the minimum SOL plus half of it, by integer division, plus
                // total fees and deposits. For example, with a minimum of 5000 and fees of
                // 2000000, the reserve is 5000 + 2500 + 2000000 = 2007500.
                val combineFee =
                    minimumSOLForTransaction.add(minimumSOLForTransaction.divide(BigInteger.valueOf(2)))
                        .add(totalFeeAndDeposits)
                if (solBalance < combineFee) {
                    LoadingDialog.hide()
                    showNotEnoughFee()
                    return@launch
                }

                // Solana + Native Token SWAP FROM
                if (viewModel.fromToken!!.address == Constants.NATIVE) {
                    val totalRequired = inTokenAmount.add(combineFee)
                    if (totalRequired > solBalance) {
                        val fromAmount = solBalance.subtract(combineFee)
                        setPendingAmount(fromAmount)
                        updateQuote(fromAmount)
                        LogUtils.i("swap_debug", "重新获取路径 inTokenAmount:$fromAmount")
                        return@launch
                    }

                }

                // The quote is stored, and the swap button enabled, only after every balance check
                // has passed; the countdown then schedules the next refresh.
                viewModel.setQuoteSol(quote)
                enableSwapButton()
                LoadingDialog.hide()
                countDown()

            } catch (e: CancellationException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
                ToastyUtil.showError(e.message ?: "")
                LoadingDialog.hide()
            }
        }
    }

    /**
     * The rate always divides the larger amount by the smaller one, so the shown figure is at
     * least 1. For 2 ETH to 5000 USDC, and also for 5000 USDC to 2 ETH, the text reads 1 ETH ≈
     * 2500 USDC. A zero amount makes the division throw; the error is printed and the old text
     * stays.
     */
    private fun updateRateText(mFromAmount: BigInteger, mToAmount: BigInteger) {
        if (viewModel.fromToken == null || viewModel.toToken == null) {
            return
        }
        try {
            val from = toUiAmount(mFromAmount, viewModel.fromToken!!.decimals).toDouble()
            val to = toUiAmount(mToAmount, viewModel.toToken!!.decimals).toDouble()
            val rate = if (from < to) {

                val fromCoin = viewModel.fromToken!!.name
                val fromAmount =
                    BigDecimal.valueOf(to).divide(BigDecimal.valueOf(from), 9, 4)
                        .let { withScale(it, 4) }.toPlainString()
                val toCoin = viewModel.toToken!!.name
                val stringBuffer = "1 ${fromCoin}" + " ≈ $fromAmount $toCoin"
                stringBuffer
            } else {
                val fromCoin = viewModel.toToken!!.name
                val fromAmount =
                    BigDecimal.valueOf(from).divide(BigDecimal.valueOf(to), 9, 4)
                        .let { withScale(it, 4) }.toPlainString()
                val toCoin = viewModel.fromToken!!.name
                val stringBuffer = " 1 ${fromCoin}" + " ≈ $fromAmount $toCoin" + " "
                stringBuffer
            }

            binding.tvRate.text = rate
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets the from token to the native coin before the chain switch and then loads the new
     * chain's data.
     */
    private fun onChainSelected(chainInfo: ChainInfo) {
        viewModel.fromToken = SwapTokenInfo(
            Constants.NATIVE,
            getNativeTokenSymbol(ParticleNetwork),
            getNativeTokenIcon(null),
            ParticleNetwork.chainInfo.nativeCurrency.decimals
        )
        // The chain is stored first, with the wallet; then the wallet, the swap data and the swap
        // mode are loaded again for it.
        val job = lifecycleScope.launch {
            ParticleNetwork.setChainInfo(chainInfo)
            switchChainCoroutine(chainInfo)
        }
        // Runs when the first job ends, whatever its outcome; it shows the loading dialog and
        // tells ParticleConnect about the chain before the second reload.
        job.invokeOnCompletion {
            LoadingDialog.show(this)
            ParticleConnect.setChain(chainInfo)
            lifecycleScope.launch {
                switchChainCoroutine(this@SwapActivity)
            }
        }
    }

    /**
     * Each tick shows the seconds as 0:SS, then decrements the count and waits one second.
     * Starting from 15, the label shows 0:15 down to 0:01, and after the fifteenth wait the count
     * is 0. The count is then set back to 15 and the job cancels itself, which ends the loop at
     * its next delay. refreshQuote runs, and a successful Solana or normal quote starts a new
     * countdown.
     */
    fun countDown() {
        binding.llCountDown.visibility = View.VISIBLE
        countDownJob?.cancel()
        countDownJob = lifecycleScope.launch {
            for (i in 0 until Int.MAX_VALUE) {
                binding.tvCountDown.text = "0:${String.format("%02d", countDownSeconds)}"
                countDownSeconds -= 1
                delay(countDownIntervalMs)
                if (countDownSeconds < 1) {
                    countDownSeconds = 15
                    countDownJob?.cancel()
                    refreshQuote()
                }
            }
        }
    }

    /**
     * The fee is always shown in the native coin, using the native row's decimals. A fee of
     * 2007500 with 9 decimals reads about 0.0020075 followed by the native symbol. Nothing is
     * written when currentTokenRates is null.
     */
    private fun updateBalanceLabel(fee: BigInteger) {
        val tokenRates = currentTokenRates
        if (tokenRates != null) {
            binding.tvFee.text = withScale(
                toUiAmount(fee, tokenRates.tokenInfo.decimals),
                tokenRates.tokenInfo.decimals
            ).toPlainString() + " " + getNativeTokenSymbol(ParticleNetwork)
        }
    }

    private fun setToAmount(toAmount: BigInteger) {
        if (viewModel.fromToken != null && viewModel.toToken != null) {
            binding.tvToAmount.text = toUiAmount(toAmount, viewModel.toToken!!.decimals).toPlainString()
        }
    }

    private fun disableSwapButton() {
        binding.btSwapToken.alpha = 0.2f
        binding.btSwapToken.isEnabled = false
    }

    fun enableSwapButton() {
        binding.btSwapToken.alpha = 1.0f
        binding.btSwapToken.isEnabled = true
    }

    fun hideApproveButton() {
        binding.btApprove.visibility = View.GONE
    }

    /**
     * The same button becomes a connect button when the wallet is not connected; its click handler
     * checks the same condition to choose between connecting and approving.
     */
    fun showApproveButton() {
        if (isWalletConnected()) {
            binding.btApprove.visibility = View.VISIBLE
            binding.btApprove.text = getString(R.string.pn_swap_approve, viewModel.fromToken!!.name)
        } else {
            binding.btApprove.visibility = View.VISIBLE
            binding.btApprove.text = getString(R.string.pn_connect)
        }
    }

    private fun showNotEnoughBalance() {
        binding.tvErrorTips.text = getString(R.string.pn_not_enough_balance)
    }

    private fun showNotEnoughFee() {
        binding.tvErrorTips.text = getString(R.string.pn_not_enough_fee_to_swap)
    }

    private fun showSwapTooLess() {
        binding.tvErrorTips.text = getString(R.string.pn_swap_too_less)
    }

    private fun setPendingAmount(fromAmount: BigInteger?) {
        pendingAmount = fromAmount
    }

    fun getPendingAmount() = pendingAmount

    /**
     * Restarts the countdown, then shows the fiat estimate as amount times tokenPrice; for
     * example, 2 × 1800 becomes "≈3600" plus the fiat name. It then flags an amount larger than
     * maxBalance. A null price or a null maxBalance throws, the error is printed, and the later
     * steps are skipped.
     */
    private fun refreshAmountText() {
        if (viewModel.fromToken == null) {
            return
        }
        try {
            resetCountDown()
            val number = textOrDefault(binding.etAmount, "0").toDouble()
            if (number > 0) {
                val amountUsdRaw = number.toDouble() * viewModel.tokenPrice.value!!.toDouble()
                val amountUsd =
                    TokenBalanceFormatter.formatDouble(amountUsdRaw, "≈", " ${ParticleNetwork.getFiatCoin().name}", 3)
                binding.tvAmountValue.text = amountUsd
            } else {
                binding.tvAmountValue.text = "≈0 ${ParticleNetwork.getFiatCoin().name}"
                disableSwapButton()
                binding.tvToAmount.text = ""
            }

            val intFromAmount = textOrDefault(binding.etAmount, "0").toDouble()
            // 余额不足相关处理
            if (intFromAmount <= 0) {
                return
            }
            val fromAmount =
                toRawAmount(intFromAmount, viewModel.fromToken!!.decimals)
            if (fromAmount.compareTo(maxBalance!!) > 0) {
                binding.tvErrorTips.text = getString(R.string.pn_not_enough_balance)
            } else {
                binding.tvErrorTips.text = ""
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getApprovedInfo() = approvedInfo

    /**
     * Guards run in order: both tokens are set, maxBalance is loaded, the amount is positive, and
     * the raw amount fits the balance. Any failed guard returns without a request.
     */
    fun refreshQuote() {
        if (viewModel.fromToken == null || viewModel.toToken == null) {
            return
        }
        val maxBalance = maxBalance

        if (maxBalance == null) return

        val intFromAmount = textOrDefault(binding.etAmount, "0").toDouble()
        if (intFromAmount <= 0) {
            return
        }

        val fromAmount = toRawAmount(intFromAmount, viewModel.fromToken!!.decimals)
        if (fromAmount.compareTo(maxBalance) > 0) {
            binding.tvErrorTips.text = getString(R.string.pn_not_enough_balance)
            return
        }

        // Fusion mode is not used for a native from token on EVM: the tip is shown, the mode drops
        // to normal, and the method calls itself once, taking the normal path on that second pass.
        if (isNativeToken(viewModel.fromToken!!.address)
            && ParticleNetwork.isEvmChain() && viewModel.isFusionMode
        ) {

            val title = getString(R.string.pn_fusion_tips)
            ToastyUtil.showError(title)

            viewModel.isFusionMode = false // 非融合模式
            fusionTipShown = true
            refreshModeColors()
            refreshQuote()
            return
        }

        // Clears any reduced amount left by an earlier Solana retry, so the swap button does not
        // pick up an amount from another quote.
        pendingAmount = null

        LoadingDialog.show(this)

        // Normal mode: non-EVM chains go to updateQuote, and EVM chains ask requestSwap with an
        // empty swap option.
        if (!viewModel.isFusionMode) {
            if (!ParticleNetwork.isEvmChain()) {
                updateQuote(null)
                return
            }

            val intFromAmount = textOrDefault(binding.etAmount, "0").toDouble()
            if (intFromAmount <= 0) {
                return
            }

            LoadingDialog.show(this)
            disableSwapButton()

            quoteJob?.cancel()
            quoteJob = lifecycleScope.launch {
                try {
                    val inTokenAmount = toRawAmount(intFromAmount, viewModel.fromToken!!.decimals)
                    requestSwap(inTokenAmount, "")
                    // toTokenAmount is parsed as a raw integer string; any failure is only
                    // printed, and the swap button stays disabled.
                    setToAmount(BigInteger(viewModel.swapResp!!.toTokenAmount))
                    enableSwapButton()
                    countDown()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    LoadingDialog.hide()
                }
            }
        } else {

            // Fusion mode: an order is created for the raw amount, its provider is used to check
            // the allowance, and the approve button or the swap button is shown to match. No
            // countdown is started on this path.
            quoteJob?.cancel()
            quoteJob = lifecycleScope.launch {

                try {
                    val dexSWapResp = viewModel.createSwapOrder(
                        viewModel.fromToken!!.address,
                        viewModel.toToken!!.address,
                        fromAmount,
                    )

                    // A failed order resets the stored quote and the mode colours; the finally
                    // block below still runs.
                    if (!dexSWapResp.isSuccess()) {
                        viewModel.resetQuote()
                        refreshModeColors()
                        return@launch
                    }

                    viewModel.updateOrder(dexSWapResp.result.getAsJsonObject("order"))

                    // Fields are read from the JSON result; a missing field throws and is handled
                    // by the generic catch.
                    val fromTokenAmount = dexSWapResp.result.get("fromTokenAmount").asString
                    val toAmount = dexSWapResp.result.get("toTokenAmount").asString
                    val provider = dexSWapResp.result.get("provider").asString

                    val approvedInfo = fetchApprovedInfo(
                        viewModel.fromToken!!.address,
                        fromAmount,
                        provider
                    )
                    setApprovedInfo(approvedInfo)

                    if (!approvedInfo.approved) {
                        showApproveButton()
                    } else {
                        enableSwapButton()
                    }

                    updateRateText(
                        BigInteger(fromTokenAmount),
                        BigInteger(toAmount)
                    )

                    setToAmount(BigInteger(toAmount))
                    LoadingDialog.hide()
                } catch (e: ServerException) {
                    viewModel.resetQuote()
                    refreshModeColors()
                    e.printStackTrace()
                    ToastyUtil.showError("${e.error.message} ${e.error.data ?: ""}")
                    LoadingDialog.hide()
                } catch (e: CancellationException) {
                    viewModel.resetQuote()
                    refreshModeColors()
                    e.printStackTrace()
                    LoadingDialog.hide()
                } catch (e: Exception) {
                    viewModel.resetQuote()
                    refreshModeColors()
                    e.printStackTrace()
                    ToastyUtil.showError(e.message ?: "")
                    LoadingDialog.hide()
                } finally {
                    // Whenever isFusionMode is false by the time the job ends, the tip is marked
                    // as shown and a normal-mode quote is requested.
                    if (!viewModel.isFusionMode) {
                        markFusionTipShown()
                        refreshQuote()
                    }
                }
            }
        }
    }

    /**
     * On chains with native swap support, the native UI is reset, the swap data is loaded, and
     * afterwards the mode row is shown except on Solana, with normal mode forced. On other chains,
     * the native swap UI is hidden and the chain's DApp swap URL is opened in a browser fragment
     * with its title hidden.
     */
    fun initSwapMode() {
        if (ParticleNetwork.chainInfo.isSupportedSwap()) {
            onChainChanged()
            viewModel.isFusionMode = false
            lifecycleScope.launch {
                loadSwapData()
            }.invokeOnCompletion {
                if (ParticleNetwork.chainInfo.isSolanaChain()) {
                    binding.llSwapMode.visibility = View.GONE
                } else {
                    binding.llSwapMode.visibility = View.VISIBLE
                }
                viewModel.isFusionMode = false
                refreshModeColors()
            }
        } else {
            binding.llNativeSwap.visibility = View.GONE
            binding.llDAppSwap.visibility = View.VISIBLE
            updateChainHeader()

            val dAppSwapUrl = ParticleNetwork.chainInfo.getDAppSwapUrl()

            dAppBrowserFragment = DAppBrowserFragment().apply {
                arguments = Bundle().apply {
                    putString("URL", dAppSwapUrl)
                    putBoolean("hiddenTitle", true)
                }
            }

            supportFragmentManager.beginTransaction()
                .replace(R.id.webContainer, dAppBrowserFragment!!).commit()
        }
    }

    /**
     * Resets the screen for the current chain: slippage defaults to 1.5 on EVM and 0.5 otherwise,
     * and price impact rows show only off EVM because only the Solana quote path fills them. The
     * to token, the result fields, the errors and the countdown are cleared, and any added browser
     * fragment is removed.
     */
    private fun onChainChanged() {
        binding.tvSlippage.text = if (ParticleNetwork.isEvmChain()) "1.5" else "0.5"
        updateChainHeader()
        if (ParticleNetwork.isEvmChain()) {
            binding.tvPriceImpact.visibility = View.GONE
            binding.tvPriceImpactLabel.visibility = View.GONE
            binding.ivPriceTip.visibility = View.GONE
        } else {
            binding.tvPriceImpact.visibility = View.VISIBLE
            binding.tvPriceImpactLabel.visibility = View.VISIBLE
            binding.ivPriceTip.visibility = View.VISIBLE
        }
        viewModel.toToken = null
        resetAmountFields()
        binding.tvErrorTips.text = ""
        binding.btApprove.visibility = View.GONE
        resetCountDown()
        binding.ivBottomTokenIcon.load(R.drawable.pn_ic_token_unknown) {
            transformations(CircleCropTransformation())
            fallback(R.drawable.pn_ic_token_normal)
        }
        binding.tvBottomTokenName.text = getString(R.string.pn_select_a_token)
        binding.llNativeSwap.visibility = View.VISIBLE
        binding.llDAppSwap.visibility = View.GONE
        val fragment = dAppBrowserFragment
        if (fragment != null && fragment.isAdded) {
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        }
        // Fusion is chosen only off Solana and only when the native row does not report itself as
        // native; initSwapMode sets the flag to false right after this call.
        viewModel.isFusionMode = !ParticleNetwork.chainInfo.isSolanaChain() &&
            currentTokenRates?.tokenInfo?.isNative() != true
    }

    /**
     * Sets the initial mode row and price rows for the chain, starts in normal mode, loads the
     * swap UI and leaves the swap button disabled until a quote succeeds.
     */
    override fun initView() {
        super.initView()

        if (ParticleNetwork.chainInfo.isSolanaChain()) {
            binding.llSwapMode.visibility = View.GONE
        } else {
            binding.llSwapMode.visibility = View.VISIBLE // EVM，Swap模式
        }

        viewModel.isFusionMode = false
        refreshModeColors()
        if (ParticleNetwork.isEvmChain()) {
            binding.tvPriceImpact.visibility = View.GONE
            binding.tvPriceImpactLabel.visibility = View.GONE
            binding.ivPriceTip.visibility = View.GONE
        } else {
            binding.tvPriceImpact.visibility = View.VISIBLE
            binding.tvPriceImpactLabel.visibility = View.VISIBLE
            binding.ivPriceTip.visibility = View.VISIBLE
        }

        // The mode selector is also hidden while AA mode is on.
        if (ParticleNetwork.isAAModeEnable()) {
            binding.llSwapMode.visibility = View.GONE
        }

        initSwapMode()

        disableSwapButton()
        resetAmountFields()
    }

    fun updateBottomToken() {
        viewModel.toToken?.let {
            binding.tvBottomTokenName.text = it.name
            binding.ivBottomTokenIcon.load(it.logoURI) {
                transformations(CircleCropTransformation())
                fallback(R.drawable.pn_ic_token_normal)
            }
            binding.ivBottomTokenIcon.imageTintList = ColorStateList.valueOf(
                Color.TRANSPARENT,
            )
        }
    }

    /**
     * Loads the balance asynchronously, so a caller that runs refreshQuote right after this may
     * still see the previous maxBalance. A missing row gives zero, after which any positive amount
     * reads as not enough balance.
     */
    fun refreshMaxAmountText() {
        lifecycleScope.launch {
            if (viewModel.fromToken == null) return@launch
            val token = viewModel.fromToken!!
            val maxAmount = try {
                getTokenInfoJoin(viewModel.fromToken!!.address)!!.tokenInfo.amount
            } catch (e: Exception) {
                BigInteger.valueOf(0)
            }
            maxBalance = maxAmount
            val rates = getTokenInfoJoin(token.address)

            val maxText = SwapUtils.getSendMaxText(
                token.address,
                rates
            )
            binding.tvMaxAmount.text = maxText
        }
    }

    /**
     * Also refreshes the token price, which updates the fiat estimate through the tokenPrice
     * observer.
     */
    fun refreshTopToken() {
        viewModel.fromToken?.let {
            binding.tvTopTokenName.text = it.name
            binding.ivTopTokenIcon.load(it.logoURI) {
                transformations(CircleCropTransformation())
                fallback(R.drawable.pn_ic_token_normal)
            }

            lifecycleScope.launch {
                viewModel.refreshTokenPrice(it.address)
            }
        }
    }

    /**
     * Also puts slippage back to the chain default, so a slippage picked earlier is lost whenever
     * the fields reset, for example on a mode switch or a token flip.
     */
    private fun resetAmountFields() {
        // amounts
        binding.tvToAmount.text = ""
        binding.tvRate.text = "-"
        binding.tvSlippage.text =
            if (ParticleNetwork.isEvmChain()) "1.5" else "0.5"
        binding.tvFee.text = "-"
        binding.tvPriceImpact.text = "-"
        binding.tvToAmount.text = ""
    }

    /**
     * 重置倒计时
     */
    fun resetCountDown() {
        binding.llCountDown.visibility = View.GONE
        countDownJob?.cancel()
        countDownSeconds = 15
        binding.tvCountDown.text = "0:${String.format("%02d", countDownSeconds)}"
    }

    /**
     * Fusion Mode提示
     */
    fun markFusionTipShown() {
        fusionTipShown = true
    }

    /**
     * Chain change events from EventBus are handled on the main thread and refresh only the
     * header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChainChangeEvent) {
        updateChainHeader()
    }

    /**
     * Unregisters the keyboard listener that setObserver registered for this window.
     */
    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    /**
     * When a connect adapter has been set and the wallet now reports connected, the QR dialog is
     * dismissed and the quote is refreshed.
     */
    override fun onResume() {
        super.onResume()

        if (connectAdapter != null) {
            resumeJob?.cancel()
            resumeJob = lifecycleScope.launch {
                try {
                    if (isWalletConnected()) {
                        walletConnectQrFragment?.dismissAllowingStateLoss()
                        refreshQuote()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Mainnet names lose their " Mainnet" suffix. The chain arrow appears only when more than one
     * mainnet supports native or DApp swaps for the adapter's chain types: an EVM-only adapter
     * counts only EVM chains, a Solana-only adapter counts only non-EVM chains, and any other
     * adapter counts every such chain. first throws when no adapter matches the wallet's name.
     */
    private fun updateChainHeader() {
        val chainInfo = ParticleNetwork.chainInfo
        binding.tvChainName.text = chainInfo.fullname.let {
            if (chainInfo.isMainnet()) {
                it.replace(" Mainnet", "")
            } else {
                it
            }
        }
        binding.ivIcon.load(ParticleNetwork.chainInfo.icon) {
            transformations(CircleCropTransformation())
            fallback(R.drawable.pn_ic_token_normal)
        }

        val wallet = ParticleWallet.wallet!!
        val connectAdapter =
            ParticleConnect.getAdapters().first { it.name == wallet.walletName }

        val chainList = connectAdapter.supportChains
        val isEvmOnly = chainList.contains(ChainType.EVM) && !chainList.contains(ChainType.Solana)
        val isSolanaOnly = !chainList.contains(ChainType.EVM) && chainList.contains(ChainType.Solana)
        val swapNetworks = ParticleWallet.supportChainInfos.filter {
            val swappable = (it.isSupportedSwap() || it.isSupportedDAppSwap()) && it.isMainnet()
            when {
                isSolanaOnly -> !it.isEvmChain() && swappable
                isEvmOnly -> it.isEvmChain() && swappable
                else -> swappable
            }
        }
        if (swapNetworks.size <= 1) {
            binding.ivChainArrow.visibility = View.GONE
        } else {
            binding.ivChainArrow.visibility = View.VISIBLE
        }
    }

    /**
     * The selected mode gets the accent colour on both its background tint and its text; the other
     * mode gets the tertiary colour as background and the primary text colour.
     */
    private fun refreshModeColors() {
        val primary = cj3.a(this, network.particle.theme.R.attr.pnAccent)
        val minor = cj3.a(this, network.particle.theme.R.attr.pnTextTertiary)
        val text = cj3.a(this, network.particle.theme.R.attr.pnTextPrimary)

        if (!viewModel.isFusionMode) { // Normal Mode
            binding.rlSwapModeNormal.backgroundTintList = ColorStateList.valueOf(primary)
            binding.rlSwapModeFusion.backgroundTintList = ColorStateList.valueOf(minor)

            binding.tvSwapModeNormal.setTextColor(primary)
            binding.tvSwapModeFusion.setTextColor(text)
        } else { // Fusion Mode
            binding.rlSwapModeNormal.backgroundTintList = ColorStateList.valueOf(minor)
            binding.rlSwapModeFusion.backgroundTintList = ColorStateList.valueOf(primary)
            binding.tvSwapModeNormal.setTextColor(text)
            binding.tvSwapModeFusion.setTextColor(primary)
        }
    }

    override fun setListeners() {
        super.setListeners()

        binding.back.click {
            finish()
        }

        // Each picker passes the address on the opposite side. The chosen token returns under
        // result code 200 for the top picker and 300 for the bottom picker, which setObserver
        // handles.
        binding.llTopToken.click {
            launcherResult.launch(
                WalletChoiceTokensActivity.createIntent(
                    ParticleNetwork.getContext(),
                    false, false,
                    viewModel.toToken?.address ?: "",
                    -1L
                )
            )
        }

        binding.llBottomToken.click {
            launcherResult.launch(
                WalletChoiceTokensActivity.createIntent(
                    ParticleNetwork.getContext(),
                    true, true,
                    viewModel.fromToken?.address ?: "",
                    -1L
                )
            )
        }

        // Swaps the two sides, then clears the amount; the empty text makes the watcher's
        // refreshQuote return early, so no quote runs until a new amount is typed.
        binding.ivSwapFromTo.click {
            if (viewModel.fromToken == null || viewModel.toToken == null) return@click
            val oldTopToken = viewModel.fromToken!!
            viewModel.fromToken = viewModel.toToken
            viewModel.toToken = oldTopToken

            refreshTopToken()
            updateBottomToken()
            refreshMaxAmountText()

            binding.etAmount.setText("")
            resetAmountFields()
            binding.tvErrorTips.text = ""
        }

        // Fills the field with the full loaded balance; the text watcher then fetches a quote, and
        // for a native Solana from token updateQuote may lower the amount into pendingAmount.
        binding.llMax.click {
            if (viewModel.fromToken != null) {
                lifecycleScope.launch {
                    val maxAmount = maxBalance ?: return@launch
                    binding.etAmount.setText(
                        toUiAmount(maxAmount, viewModel.fromToken!!.decimals).toPlainString()
                    )
                }
            }
        }

        binding.ivSlippageTip.click {
            SwapTipsDialogFragment.Launcher.show(
                supportFragmentManager,
                getString(R.string.pn_slippage_tolerance_title),
                getString(R.string.pn_slippage_tolerance_content)
            )
        }

        binding.ivPriceTip.click {
            SwapTipsDialogFragment.Launcher.show(
                supportFragmentManager,
                getString(R.string.pn_price_impact_title),
                getString(R.string.pn_price_impact_content)
            )
        }
        // Opens the slippage picker with the current value; a choice rewrites the label, which
        // requestSwap and the swap button parse as a float, and then fetches a new quote.
        binding.llSlippageChoice.click {
            val key = binding.tvSlippage.text.toString()

            SwapChoiceDialog().apply {
                arguments = Bundle().apply {
                    putString("KEY", key)
                }
            }.also {

                it.show(
                    supportFragmentManager,
                    "javaClass"
                )

                it.onSlippageSelected = { slippage ->
                    binding.tvSlippage.text = slippage
                    refreshQuote()
                }
            }
        }

        // Returning true consumes every editor action; only DONE also hides the keyboard.
        binding.etAmount.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideSoftInput(v)
            }
            true
        }

        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Every edit disables the swap button, so only a quote path that succeeds can enable
            // it again.
            override fun afterTextChanged(s: Editable) {
                refreshAmountText()
                disableSwapButton()
                refreshQuote()
            }

        })

        // approvedInfo is asserted before the connection check. When the wallet is disconnected, a
        // connect is started, and for a WalletConnectAdapter the QR dialog is kept so onResume can
        // dismiss it; otherwise the view model sends the approval.
        binding.btApprove.click {
            val info = approvedInfo!!
            if (!isWalletConnected()) {
                val connectAdapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)!!
                connectAdapter.connect(null, SwapConnectCallback(this@SwapActivity))
                if (connectAdapter is WalletConnectAdapter) {
                    val wcQrCodeUrl = connectAdapter.qrCodeUri()
                    walletConnectQrFragment =
                        WalletConnectQRFragment.show(
                            supportFragmentManager,
                            wcQrCodeUrl!!
                        )
                }
            } else {
                lifecycleScope.launch {
                    try {
                        viewModel.approve(this@SwapActivity, info)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // The chain picker opens only when more than one mainnet is available or test networks are
        // shown; a chosen chain returns under result code 400.
        binding.llChainChange.click {
            val chains = ParticleWallet.supportChainInfos.filter { it.isMainnet() }
            if (chains.size > 1 || ParticleWalletSetting.isShowTestNetwork()) {
                launcherResult.launch(
                    Intent(this@SwapActivity, ChainChangeActivity::class.java).apply {
                        putExtra(
                            "ChainChangeType",
                            ChainChangeType.SWAP
                        )
                        putExtra(
                            "isAAMode",
                            ParticleNetwork.isAAModeEnable()
                        )
                    }
                )
            }
        }
    }

    /**
     * Result codes pick the action: 200 sets the from token and clears fusionTipShown, 300 sets
     * the to token, and 400 switches chain. Code 502 hides the loading dialog and resumes the
     * countdown. Codes 503, 501 and 500 build a fee mode from feeQuotesResult and send the swap,
     * and any other code is ignored.
     */
    override fun setObserver() {
        super.setObserver()
        launcherResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == 200) {
                    val address = result.data?.getStringExtra("SEARCH_ITEM_RESULT")
                    if (address != null) {
                        checkActivity(address, false)
                    }
                    fusionTipShown = false
                } else if (result.resultCode == 300) {
                    val address = result.data?.getStringExtra("SEARCH_ITEM_RESULT")
                    if (address != null) {
                        checkActivity(address, true)
                    }
                } else if (result.resultCode == 400) {
                    val chainName = result.data?.getStringExtra("CHAIN_CHANGE_CHAIN_NAME_RESULT")
                    val chainId = result.data?.getLongExtra("CHAIN_CHANGE_CHAIN_ID_RESULT", 0L)
                    // A missing chain id defaults to 0, while a missing chain name makes the
                    // assertion throw.
                    val chainInfo = getChainByName(chainName!!, chainId!!)
                    val adapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)
                    // For this adapter type, the chain is switched on the adapter first, and the
                    // screen reloads only on success; other adapters reload directly.
                    if (adapter is IParticleConnectAdapter) {
                        adapter.switchChain(chainInfo, object : ResultCallback {
                            override fun failure() {
                                ToastyUtil.showError(R.string.pn_failed)
                            }

                            override fun success() {
                                onChainSelected(chainInfo)
                            }
                        })
                    } else {
                        onChainSelected(chainInfo)
                    }
                } else if (result.resultCode == 502) {
                    LoadingDialog.hide()
                    countDown()
                } else {
                    val feeMode = when (result.resultCode) {
                        503 -> {
                            val feeQuote =
                                result.data?.getParcelableExtra<FeeQuote>("ChoiceERC4337FeeQuoteInfo")!!
                            val tokenPaymasterAddress =
                                feeQuotesResult?.tokenPaymaster?.tokenPaymasterAddress
                            // The token fee mode needs a paymaster address from the stored fee
                            // quotes; the assertion throws when feeQuotesResult or its address is
                            // null.
                            FeeModeToken(feeQuote, tokenPaymasterAddress!!)
                        }
                        501 -> FeeModeGasless(feeQuotesResult?.verifyingPaymasterGasless)
                        500 -> FeeModeNative(feeQuotesResult?.verifyingPaymasterNative)
                        else -> return@registerForActivityResult
                    }
                    lifecycleScope.launch {
                        try {
                            viewModel.sendSwap(this@SwapActivity, feeMode)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

        // Zero height means the keyboard closed; after the keyboard has been shown once, each
        // close fetches a quote and resets the countdown.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height == 0) {
                if (!keyboardShown) {
                    return@registerSoftInputChangedListener
                }
                refreshQuote()
                resetCountDown()
            } else {
                keyboardShown = true
            }
        }

        viewModel.tokenPrice.observe(this) {
            refreshAmountText()
        }

        // When the swap goes ahead, the screen's current values are copied into the view model for
        // the confirm dialog: pendingAmount wins over the typed amount, and the fee and target
        // texts come from the labels. The countdown stops so the quote is not refreshed while the
        // dialog is open.
        binding.btSwapToken.click {
            if (ParticleNetwork.isEvmChain() && !isWalletConnected()) { // 未授权，先链接钱包
                val connectAdapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)!!
                connectAdapter.connect(null, SwapConnectCallback(this@SwapActivity))
                if (connectAdapter is WalletConnectAdapter) {
                    WalletConnectTabFragment().apply {
                        setConnectCallback(WalletConnectTabCallback())
                    }.show(supportFragmentManager, "javaClass")
                }
            } else {
                viewModel.swapAmount = pendingAmount ?: toRawAmount(
                    textOrDefault(binding.etAmount, "0").toDouble(),
                    viewModel.fromToken!!.decimals
                )
                viewModel.swapAmountText = TokenBalanceFormatter.formatAmount(
                    viewModel.swapAmount,
                    viewModel.fromToken!!.decimals, "", "",
                    viewModel.fromToken!!.decimals
                )
                viewModel.toAmountText = binding.tvToAmount.text.toString()
                viewModel.feeText = binding.tvFee.text.toString()
                viewModel.slippage = binding.tvSlippage.text.toString().toFloat()
                countDownJob?.cancel()

                SwapConfirmDialog().apply {
                    dismissListener = SwapConfirmDismissListener(this@SwapActivity)
                }.show(
                    supportFragmentManager,
                    ""
                )
            }
        }

        // Acts only when leaving fusion mode; the fields reset and a normal quote is requested.
        binding.rlSwapModeNormal.click {
            if (viewModel.isFusionMode) {
                resetAmountFields()
                viewModel.isFusionMode = false
                refreshModeColors()
                refreshQuote()
            }
        }

        binding.rlSwapModeFusion.click {
            if (!viewModel.isFusionMode) {
                // Once the fusion tip has been shown, tapping fusion only repeats the tip, and the
                // screen stays in normal mode.
                if (fusionTipShown) {
                    ToastyUtil.showError(getString(R.string.pn_fusion_tips))
                } else {
                    resetAmountFields()
                    resetCountDown()
                    viewModel.isFusionMode = true
                    refreshModeColors()
                    refreshQuote()

                    binding.tvFee.text = "-"
                }
            }
        }
    }

    /**
     * Only adapters that list EVM are asked about the connection; a null adapter or one without
     * EVM counts as connected.
     */
    private fun isWalletConnected(): Boolean {
        val wallet = ParticleWallet.wallet!!
        val connectAdapter = WalletUtils.getConnectAdapter(wallet)
        if (connectAdapter?.supportChains?.contains(ChainType.EVM) == true) {
            return connectAdapter.connected(wallet.address)
        }
        return true
    }

    /**
     * logoURI is Any?, so it can hold a URL or a resource that coil can load, or nothing.
     */
    data class SwapTokenInfo(
        val address: String,
        val name: String,
        val logoURI: Any?,
        val decimals: Int,
    )

}
