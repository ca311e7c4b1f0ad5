/*
 * Runs a cross-chain bridge screen. The user picks a source chain and token, a target chain and
 * token, an amount and a slippage, and the activity asks the EVM API for an approval check and a
 * quote, then signs and sends the resulting transactions. Picker screens open through launchers
 * registered in setObserver, and each network or token result handler rewrites fromData or toData
 * and disables the send buttons until a new quote arrives. requestBridgeQuote is the hub: it
 * reloads the native balance, may build an approve transaction into pendingTransaction, queues
 * encoded transactions in encodedTransactions and records networkCostAmount, which onConfirmClick
 * checks against nativeAmount. Hiding the keyboard, tapping the balance, picking a target token or
 * changing the slippage all start a new quote.
 */
package com.zendetor.gui.ui.bridge

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.zendetor.api.getEvm
import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.api.infrastructure.net.data.resp.BridgeApproveResult
import com.zendetor.api.infrastructure.net.data.resp.BridgeGetQuoteResp
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuote
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.iaa.FeeModeGasless
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.base.model.EIP1559TransactionData
import com.zendetor.base.model.EVMTransaction
import com.zendetor.base.model.LegacyTransactionData
import com.zendetor.base.utils.prefixedHexToBigInteger
import com.zendetor.base.utils.toHexStr
import com.zendetor.gui.AaSendCoroutine
import com.zendetor.gui.BridgeViewModel
import com.zendetor.gui.BridgeActivityBinding
import com.zendetor.gui.BridgeApproveCallback
import com.zendetor.gui.BridgeSendAATransCoroutine
import com.zendetor.gui.BridgeTransactionCallback
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.SwapChoiceDialog
import com.zendetor.gui.SwapTipsDialogFragment
import com.zendetor.gui.TokenBalanceFormatter
import com.zendetor.gui.cleanNumberInput
import com.zendetor.gui.disable
import com.zendetor.gui.enable
import com.zendetor.gui.getTextOrDefault
import com.zendetor.gui.getTrimmedText
import com.zendetor.gui.scaleDown
import com.zendetor.gui.setSafeClickListener
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.ui.bridge.data.BridgeData
import com.zendetor.gui.ui.bridge.history.PNBridgeHistoryActivity
import com.zendetor.gui.ui.bridge.network_choice.PNBridgeNetworkChoiceActivity
import com.zendetor.gui.ui.bridge.token_choice.PNBridgeTokenChoiceActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import com.blankj.utilcode.util.KeyboardUtils
import network.particle.chains.ChainInfo
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.ArrayList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The base class hooks set the order: setObserver registers the launchers, initData seeds fromData
 * and an empty toData, initView reads the AA flag, and setListeners wires the views. Because
 * fromData is lateinit, getFromData throws until initData has run.
 */
@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
class PNBridgeActivity : BaseActivity<BridgeActivityBinding>(R.layout.pn_activity_bridge) {

    /**
     * Results from this launcher go to onFeeQuoteResult, which turns the returned result code into
     * a fee mode and sends the queued transactions.
     */
    lateinit var launcherFeeQuoteResult: ActivityResultLauncher<Intent>
    private lateinit var launcherFromNetworkResult: ActivityResultLauncher<Intent>
    private lateinit var launcherToNetworkResult: ActivityResultLauncher<Intent>
    private lateinit var launcherFromTokenResult: ActivityResultLauncher<Intent>
    private lateinit var launcherToTokenResult: ActivityResultLauncher<Intent>


    /**
     * Source side of the bridge. Handlers change this object in place, assign it back to itself,
     * and then push it to the binding.
     */
    private lateinit var fromData: BridgeData
    /**
     * Target side of the bridge. Assign it only through setToData so that the binding is refreshed
     * and sending is disabled again.
     */
    private var toData: BridgeData? = null
    /**
     * Set in initView from ParticleNetwork. It decides whether confirmation goes through the AA
     * coroutines or through a direct wallet signature.
     */
    var aaModeEnabled: Boolean = false
    /**
     * Native-token balance of the source chain in raw units. requestBridgeQuote sets it, and
     * onConfirmClick reads it, which is safe because the send button is enabled only after a quote
     * has set it.
     */
    private lateinit var nativeAmount: BigInteger
    /**
     * Network fee of the last quote in raw native units. onConfirmClick compares it with
     * nativeAmount.
     */
    private lateinit var networkCostAmount: BigInteger

    /**
     * Approve transaction for a non-native source token. It is cleared whenever the source chain
     * or the amount changes, so a stale approval is never offered.
     */
    private var pendingTransaction: EVMTransaction? = null
    /**
     * Tracks whether the soft keyboard is showing. It lets hide events start a quote only after a
     * real show, and lets onMaxAmountClick choose between quoting directly and hiding the
     * keyboard.
     */
    private var keyboardVisible = false

    /**
     * onFeeQuoteResult reads paymaster data from this. If it is null, the token-fee case fails on
     * a null assertion, and the gasless and native cases get a null paymaster.
     */
    var feeQuotesResult: FeeQuotesResult? = null

    val viewModel: BridgeViewModel by viewModels()

    /**
     * Cleared at the start of every quote. In AA mode it may hold the approve transaction followed
     * by the bridge transaction. Otherwise it holds at most the bridge transaction, and
     * onConfirmClick sends index 0.
     */
    private val encodedTransactions = arrayListOf<String>()

    /**
     * Shows the approve button labelled with the source token's symbol. A null symbol is passed to
     * the format string as it is.
     */
    private fun updateApproveText() {
        binding.approveButton.visibility = View.VISIBLE
        val tokenSymbol = getFromData().tokenInfoJoinSplTokenRates?.tokenInfo?.tokenSymbol
        binding.tvApprove.text = getString(R.string.pn_swap_approve, tokenSymbol)
    }

    /**
     * Registration has to happen here, before the activity is started, because the activity result
     * API throws if a launcher is registered after that point.
     */
    override fun setObserver() {
        super.setObserver()
        launcherFromNetworkResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onFromNetworkResult(it)
            }
        launcherToNetworkResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onToNetworkResult(it)
            }
        launcherFromTokenResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onFromTokenResult(it)
            }
        launcherToTokenResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onToTokenResult(it)
            }
        launcherFeeQuoteResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onFeeQuoteResult(it)
            }
    }

    /* height is 0 when the soft keyboard is hidden */
    private fun onKeyboardVisibilityChanged(height: Int) {
        // A non-zero height means the keyboard is shown, so the frame below the input is hidden
        // while typing.
        if (height != 0) {
            keyboardVisible = true
            binding.frameLayout.visibility = View.GONE
        } else {
            // Hide events that arrive without a preceding show are ignored, so no extra quote is
            // requested.
            if (!keyboardVisible) return
            lifecycleScope.launch {
                // After 100 ms the flag is cleared, the frame is shown again, and a quote is
                // requested. Closing the keyboard after editing the amount therefore refreshes the
                // quote.
                delay(100)
                keyboardVisible = false
                binding.frameLayout.visibility = View.VISIBLE
                requestBridgeQuote()
            }
        }
    }

    /**
     * Called from onResume and undone in onPause, so only one listener is registered while the
     * screen is in the foreground.
     */
    fun observeKeyboard() {
        KeyboardUtils.registerSoftInputChangedListener(window) { height ->
            onKeyboardVisibilityChanged(height)
        }
    }

    /* Listeners */

    private fun onBackClick(view: View) {
        finish()
    }

    @SuppressLint("SetTextI18n")
    private fun onFromNetworkResult(result: ActivityResult) {
        // Cancelled pickers leave the current selection untouched.
        if (result.resultCode != RESULT_OK) return
        val resultData = result.data
        // The value is null only when the picker returned no intent, in which case the assertion
        // below throws. A missing extra yields 1.
        val selectedChainId = resultData?.getLongExtra("SEARCH_ITEM_RESULT", 1)
        LogUtils.i("result: $selectedChainId")
        // The old id is captured first because getFromData returns the same object that is mutated
        // below.
        val oldFromChainInfoId = getFromData().chainInfo!!.id

        /* 设置From网络 */
        val newFromData = getFromData()
        // getEvmChain must know the id. An unknown chain makes the non-null assertion throw.
        newFromData.chainInfo = ChainInfo.getEvmChain(selectedChainId!!)!!
        // The token and the amount are cleared only when the chain really changed, so re-picking
        // the same chain keeps the user's input.
        if (newFromData.chainInfo!!.id != oldFromChainInfoId) {
            /* 把tokenAmt置为空 */
            newFromData.uiAmount = ""
            /* 把tokenJoinSplTokenRate置为空 */
            newFromData.tokenInfoJoinSplTokenRates = null
        }
        fromData = newFromData
        binding.setFromBridgeData(getFromData())
        binding.tvSend.disable()
        binding.mcvSend.disable()
        // Any approval belonged to the previous source chain, so it is discarded.
        binding.approveButton.visibility = View.GONE
        pendingTransaction = null

        /* 当 目标网络 和 来源网络 重合，把目标网络和目标币种置为空 */
        if (toData?.chainInfo != null) {
            val newToData: BridgeData
            // If the new source equals the target chain, the whole target is reset and the user
            // must pick another one. Otherwise the target chain is kept and only its token and
            // amounts are dropped.
            if (getFromData().chainInfo!!.id == toData!!.chainInfo!!.id) {
                binding.approveButton.visibility = View.GONE
                pendingTransaction = null
                newToData = BridgeData(null, null, uiAmount = "", uiAmountUsd = "")
            } else {
                /* 把targetToken置为空 */
                newToData = BridgeData(toData!!.chainInfo, null, uiAmount = "", uiAmountUsd = "")
            }
            setToData(newToData)
        }
    }

    private fun onToNetworkResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) return
        val resultData = result.data
        val selectedChainId = resultData?.getLongExtra("SEARCH_ITEM_RESULT", 1)
        LogUtils.i("result: $selectedChainId")
        // Read before the update because the apply block below mutates toData in place.
        val oldToChainInfoId: Long? = toData?.chainInfo?.id

        /* 设置toData */
        val newToData = if (toData != null) {
            // Reusing the existing object always clears the target token and both amounts, whether
            // or not the chain changed.
            toData!!.apply {
                chainInfo = ChainInfo.getEvmChain(selectedChainId!!)!!
                splToken = null
                uiAmount = ""
                uiAmountUsd = ""
            }
        } else {
            // First target selection: a fresh BridgeData with the chosen chain and no token.
            BridgeData(ChainInfo.getEvmChain(selectedChainId!!)!!, null)
        }
        if ((oldToChainInfoId == null) || (newToData.chainInfo!!.id != oldToChainInfoId)) {
            newToData.splToken = null
        }
        setToData(newToData)
    }

    private fun onFromTokenResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) return
        val resultData = result.data
        val address = resultData?.getStringExtra("SEARCH_ITEM_RESULT")
        // Asserts that the picker returned an address. A missing extra throws here.
        address!!
        lifecycleScope.launch {
            /* 通过 token地址 + chainId 查到完整的资料 */
            val rates = DBService.tokenInfoDao.getTokenInfoJoinByAddress(
                ParticleWallet.getWalletAddress(),
                getFromData().chainInfo?.name?.lowercase()!!,
                getFromData().chainInfo?.id!!,
                address
            )

            val newFromData = getFromData()
            newFromData.tokenInfoJoinSplTokenRates = rates
            // A new token invalidates the typed amount, so it is reset and sending stays disabled
            // until a new quote.
            newFromData.uiAmount = ""

            fromData = newFromData
            binding.setFromBridgeData(getFromData())
            binding.tvSend.disable()
            binding.mcvSend.disable()
        }
    }

    private fun onToTokenResult(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) return
        val resultData = result.data
        val address = resultData?.getStringExtra("SEARCH_ITEM_RESULT")
        address!!
        lifecycleScope.launch {
            /* 通过 token地址 + chainId 查到完整的资料 */

            val token = DBService.splTokenDao.getSplToken(
                toData?.chainInfo?.name?.lowercase()!!,
                toData?.chainInfo?.id!!,
                address
            )
            val newToData = toData!!
            // A null lookup result leaves splToken null, and requestBridgeQuote then returns early
            // without asking for a quote.
            newToData.splToken = token
            newToData.uiAmount = ""
            newToData.uiAmountUsd = ""
            setToData(newToData)
            // A target token completes the route, so a quote is requested at once.
            requestBridgeQuote()
        }
    }

    private fun isAAModeEnabled(): Boolean = aaModeEnabled

    /**
     * Handles the approve button. The pending approve transaction is signed with the source chain
     * id, and the asynchronous outcome goes to BridgeApproveCallback. Exceptions thrown while
     * starting the call hide the loader and show a toast.
     */
    private fun onSendTransactionClick(view: View) {
        lifecycleScope.launch {
            try {
                LoadingDialog.show(this@PNBridgeActivity)
                val connectAdapter =
                    WalletUtils.getConnectAdapter(ParticleWallet.getWallet()!!)
                connectAdapter?.signAndSendTransaction(
                    ParticleWallet.getWalletAddress(),
                    pendingTransaction!!.encode(),
                    BridgeApproveCallback(this@PNBridgeActivity),
                    getFromData().chainInfo!!.id
                )
            } catch (e: ServerException) {
                e.printStackTrace()
                LoadingDialog.hide()
                ToastyUtil.showError(e.error.toString() ?: getString(R.string.pn_failed))
            } catch (e: Exception) {
                e.printStackTrace()
                LoadingDialog.hide()
                ToastyUtil.showError(e.toString() ?: getString(R.string.pn_failed))
            }
        }
    }

    private fun onFeeQuoteResult(result: ActivityResult) {
        // Result codes chosen by the fee picker: 502 only hides the loader, 503 pays with the
        // returned token quote, 501 uses the gasless paymaster, 500 uses the native paymaster, and
        // any other code does nothing.
        if (result.resultCode == 502) {
            LoadingDialog.hide()
        } else if (result.resultCode == 503) {
            // The token case needs both the FeeQuote extra and the token paymaster address. If
            // either is missing, a non-null assertion throws.
            val feeQuote = result.data?.getParcelableExtra<FeeQuote>("ChoiceERC4337FeeQuoteInfo")
            val tokenFeeMode = FeeModeToken(
                feeQuote!!,
                feeQuotesResult?.tokenPaymaster?.tokenPaymasterAddress!!
            )
            lifecycleScope.launch {
                feeModeSelected(
                    tokenFeeMode
                )
            }
        } else if (result.resultCode == 501) {
            val gaslessFeeMode =
                FeeModeGasless(feeQuotesResult?.verifyingPaymasterGasless)
            lifecycleScope.launch {
                feeModeSelected(
                    gaslessFeeMode
                )
            }
        } else if (result.resultCode == 500) {
            val feeMode = FeeModeNative(feeQuotesResult?.verifyingPaymasterNative)
            lifecycleScope.launch {
                feeModeSelected(
                    feeMode
                )
            }
        }
    }

    /* Sends the bridge transactions with the fee mode chosen by the user */
    private suspend fun feeModeSelected(feeMode: Any) {
        // The cast throws for anything but a FeeMode. Every caller in this class passes a
        // FeeModeToken, FeeModeGasless or FeeModeNative.
        BridgeSendAATransCoroutine(this, feeMode as FeeMode).sendAATrans()
    }

    /* System Method Hook */

    override fun initData() {
        super.initData()
        binding.approveButton.visibility = View.GONE
        binding.tvSend.disable()
        binding.mcvSend.disable()

        /* 获取目前 chainInfo */
        val chainInfo = ParticleNetwork.chainInfo
        // The source starts on the network currently selected in ParticleNetwork, with no token
        // chosen.
        fromData = BridgeData(
            chainInfo,
            null
        )
        binding.setFromBridgeData(getFromData())
        binding.tvSend.disable()
        binding.mcvSend.disable()

        // The target starts with neither a chain nor a token, so the target-token picker stays
        // blocked until a target network is picked.
        setToData(
            BridgeData(
                null,
                null
            )
        )
    }

    override fun initView() {
        super.initView()
        // The binding gets this activity before the AA flag is read and pending bindings are
        // flushed.
        binding.setContext(this)
        aaModeEnabled = ParticleNetwork.isAAModeEnable()
        binding.executePendingBindings()
    }

    /**
     * Paired with observeKeyboard in onResume, so no keyboard listener remains while paused.
     */
    override fun onPause() {
        super.onPause()
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    override fun onResume() {
        super.onResume()
        observeKeyboard()
    }

    override fun setListeners() {
        super.setListeners()
        binding.ivBack.setOnClickListener {
            onBackClick(it)
        }
        binding.tvHistory.setSafeClickListener {
            Intent(this, PNBridgeHistoryActivity::class.java)
                .apply {
                    // The history screen receives the current source chain id. A source without a
                    // chain makes the assertion throw.
                    putExtra("chainId", getFromData().chainInfo!!.id)
                }
                .also {
                    startActivity(it)
                }
        }
        binding.rlFromNetwork.setSafeClickListener {
            // -1 is passed when no source chain is set. The source picker also gets -1 as
            // hiddenChainId.
            val chainId = when (val chainId = getFromData().chainInfo?.id) {
                null -> -1L
                else -> chainId
            }

            Intent(this, PNBridgeNetworkChoiceActivity::class.java)
                .apply {
                    putExtra("selectedChainId", chainId)
                    putExtra("hiddenChainId", -1L)
                }.also {
                    launcherFromNetworkResult.launch(it)
                }
        }
        binding.rlToNetwork.setSafeClickListener {
            val chainId = when (val chainId = toData?.chainInfo?.id) {
                null -> -1L
                else -> chainId
            }
            // The target picker gets the source chain id as hiddenChainId, or -1 when there is
            // none.
            val hiddenChainId =
                when (val hiddenChainId = getFromData().chainInfo?.id) {
                    null -> -1L
                    else -> hiddenChainId
                }
            Intent(this, PNBridgeNetworkChoiceActivity::class.java)
                .apply {
                    putExtra("selectedChainId", chainId)
                    putExtra("hiddenChainId", hiddenChainId)
                }.also {
                    launcherToNetworkResult.launch(it)
                }
        }
        binding.llFromToken.setSafeClickListener {
            val chainId = getFromData().chainInfo!!.id
            Intent(this, PNBridgeTokenChoiceActivity::class.java)
                .apply {
                    putExtra("chainId", chainId)
                    // The source picker is opened with showAllToken false, and the target picker
                    // below with true.
                    putExtra("showAllToken", false)
                }
                .also {
                    launcherFromTokenResult.launch(it)
                }
        }
        binding.llToToken.setSafeClickListener {
            // Choosing a target token requires a source token and a target chain. Otherwise the
            // tap is ignored.
            if (getFromData().tokenInfoJoinSplTokenRates == null) return@setSafeClickListener
            if (toData == null || toData?.chainInfo == null) return@setSafeClickListener
            val chainId = toData!!.chainInfo!!.id
            Intent(this, PNBridgeTokenChoiceActivity::class.java)
                .apply {
                    putExtra("chainId", chainId)
                    putExtra("showAllToken", true)
                }
                .also {
                    launcherToTokenResult.launch(it)
                }
        }
        binding.tvFromTokenBalance.setOnClickListener {
            onMaxAmountClick(it)
        }
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Without a source token there is no balance or rate to compare against, so edits
                // are ignored.
                val tokenInfoJoinSplTokenRates = getFromData().tokenInfoJoinSplTokenRates ?: return
                val v = binding.etAmount.getTrimmedText()
                // A lone "." becomes "0." with the cursor at the end. setText runs this watcher
                // again with "0.".
                if (v == ".") {
                    binding.etAmount.setText("0.")
                    binding.etAmount.setSelection(binding.etAmount.text.length)
                } else {
                    if (v.isNotEmpty()) {
                        val tokenInfo = tokenInfoJoinSplTokenRates.tokenInfo
                        // The text goes through Double before BigDecimal and is compared with the
                        // balance returned by scaleDown for the token's decimals. Text that Double
                        // cannot parse throws here.
                        val cryptoAmount = BigDecimal(v.toDouble().toString())
                        val assetBalance = tokenInfo.amount.scaleDown(tokenInfo.decimals)
                        if (cryptoAmount > assetBalance) {
                            binding.insufficientBalanceTip.visibility = View.VISIBLE
                        } else {
                            binding.insufficientBalanceTip.visibility = View.INVISIBLE
                        }
                        // A missing rate counts as zero, so the fiat estimate shows 0.
                        val price = tokenInfoJoinSplTokenRates.rate ?: 0.0
                        val value = v.toDouble() * price
                        val symbol = ParticleNetwork.getFiatCoin().symbol
                        binding.tvFromTokenValue.text =
                            TokenBalanceFormatter.formatDouble(value, "≈$symbol", "", 3)
                    } else {
                        binding.insufficientBalanceTip.visibility = View.INVISIBLE
                        val symbol = ParticleNetwork.getFiatCoin().symbol
                        binding.tvFromTokenValue.text = "≈${symbol}0 "
                    }
                    // Any edit discards the approval and the target amounts. The new quote comes
                    // only when the keyboard closes or the balance is tapped.
                    binding.approveButton.visibility = View.GONE
                    pendingTransaction = null
                    val newToData = this@PNBridgeActivity.toData
                    if (newToData != null) {
                        newToData.uiAmount = ""
                        newToData.uiAmountUsd = ""
                        setToData(newToData)
                    }
                }
            }
        })
        binding.llSlippage.setOnClickListener {
            onSlippageClick(it)
        }
        binding.approveButton.setOnClickListener {
            onSendTransactionClick(it)
        }
        binding.mcvSend.setOnClickListener {
            onConfirmClick(it)
        }
        binding.ivSlippageTip.setSafeClickListener {
            SwapTipsDialogFragment.Launcher.show(
                supportFragmentManager,
                getString(R.string.pn_slippage_tolerance_title),
                getString(R.string.pn_slippage_tolerance_content)
            )
        }
    }

    private fun onMaxAmountClick(view: View) {
        // Fills the amount field with the full formatted balance. If the keyboard is hidden, the
        // quote is requested directly. Otherwise hiding the keyboard triggers it through
        // onKeyboardVisibilityChanged, so only one request is made.
        val tokenInfoJoinSplTokenRates = getFromData().tokenInfoJoinSplTokenRates ?: return
        val tokenInfo = tokenInfoJoinSplTokenRates.tokenInfo
        binding.etAmount.setText(
            TokenBalanceFormatter.formatTokenBalance(
                tokenInfoJoinSplTokenRates,
                "",
                tokenInfo.decimals
            )
        )
        binding.etAmount.setSelection(binding.etAmount.text.length)
        if (!keyboardVisible) {
            requestBridgeQuote()
        } else {
            KeyboardUtils.hideSoftInput(this)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onSlippageClick(view: View) {
        val sheet = SwapChoiceDialog()

        // Captured before the dialog opens. The selection callback compares against it and
        // requests a new quote only when the slippage actually changed.
        val oldValue = binding.tvSlippage.text

        sheet.arguments = Bundle().apply {
            putString("KEY", binding.tvSlippage.text.toString())
        }
        sheet.show(supportFragmentManager, "javaClass")
        // The callback is attached after show, but it runs only when the user makes a choice, so
        // it is in place by then.
        sheet.onSlippageSelected = {
            if (it != oldValue) {
                binding.tvSlippage.text = it
                requestBridgeQuote()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onConfirmClick(view: View) {
        // Asserted non-null: the send button is enabled only after a quote, and a quote needs a
        // source token.
        val tokenInfoJoinSplTokenRates = getFromData().tokenInfoJoinSplTokenRates!!

        // For a native source, the amount sent is subtracted first. For example, balance 1e18,
        // sending 0.5 of an 18-decimal coin (5e17) and a fee of 1e16 gives 5e17 ≥ 1e16, which
        // passes. For a token, only the fee is checked against the native balance.
        val afford = if (tokenInfoJoinSplTokenRates.tokenInfo.isNative()) {
            val chainInfo = getFromData().chainInfo!!
            val decimals = chainInfo.nativeCurrency.decimals
            val cleanNumStr = cleanNumberInput(getFromData().uiAmount)
            val fromNativAmount = BigDecimal(cleanNumStr)
                .multiply(BigDecimal.valueOf(10).pow(decimals))
                .toBigInteger()
            LogUtils.i("mcvSend: fromNative:${fromNativAmount},nativeAmount:${nativeAmount}, networkCostAmount:${networkCostAmount}")

            (nativeAmount.subtract(fromNativAmount) >= networkCostAmount)
        } else {
            LogUtils.i("mcvSend: nativeAmount:${nativeAmount}, networkCostAmount:${networkCostAmount}")
            (nativeAmount >= networkCostAmount)
        }

        if (!afford) {
            ToastyUtil.showError(getString(R.string.pn_not_enough_token_to_complete))
            return
        }


        LoadingDialog.show(this)
        // AA mode hands the whole queue, which may include an approval, to AaSendCoroutine.
        if (aaModeEnabled) {
            lifecycleScope.launch {
                sendAa()
            }
        } else {
            // An empty queue means no quote produced a transaction, so the loader is closed and
            // nothing is sent.
            if (encodedTransactions.isEmpty()) {
                LoadingDialog.hide()
                return
            }
            try {
                val connectAdapter =
                    WalletUtils.getConnectAdapter(ParticleWallet.getWallet()!!)
                // Only index 0 is sent. In this mode the quote returns early when approval is
                // still needed, so the queue holds only the bridge transaction. The outcome goes
                // to BridgeTransactionCallback.
                connectAdapter?.signAndSendTransaction(
                    ParticleWallet.getWalletAddress(),
                    encodedTransactions[0],
                    BridgeTransactionCallback(this@PNBridgeActivity),
                    getFromData().chainInfo!!.id
                )
            } catch (e: ServerException) {
                e.printStackTrace()
                LoadingDialog.hide()
                ToastyUtil.showError(e.error.toString() ?: getString(R.string.pn_failed))
            } catch (e: Exception) {
                e.printStackTrace()
                LoadingDialog.hide()
                ToastyUtil.showError(e.message ?: getString(R.string.pn_failed))
            }
        }
    }

    /* Sends encodedTransactions in AA mode */
    private suspend fun sendAa() {
        AaSendCoroutine(this).run()
    }

    /**
     * Every target change disables sending, so a quote has to complete before send is enabled
     * again.
     */
    fun setToData(newToData: BridgeData?) {
        toData = newToData
        binding.setToBridgeData(toData)
        binding.tvSend.disable()
        binding.mcvSend.disable()
    }

    /**
     * Example: text "1.5" with 6 decimals gives tokenAmt 1500000, which passes against a raw
     * balance of 2000000 and fails against 1000000. The request is skipped with no source token, a
     * zero amount, an amount above the balance, or no target token.
     */
    fun requestBridgeQuote() {
        val tokenInfoJoinSplTokenRates = getFromData().tokenInfoJoinSplTokenRates ?: return
        /*
          Request a quote only when
           tokenAmount is not zero
           tokenAmount is not larger than the token balance
         */
        val amount = tokenInfoJoinSplTokenRates.tokenInfo.amount
        val decimals = tokenInfoJoinSplTokenRates.tokenInfo.decimals
        val uiAmount = binding.etAmount.getTextOrDefault("0")
        val tokenAmt =
            BigDecimal(uiAmount).multiply(BigDecimal.valueOf(10).pow(decimals))
        // compareTo is used because BigDecimal equality depends on scale, so 0.00 would not equal
        // ZERO.
        if (tokenAmt.compareTo(BigDecimal.ZERO) == 0) return
        if (tokenAmt > BigDecimal(amount)) {
            LogUtils.i("bridgeGetQuote", "uiAmount: ${BigDecimal(uiAmount)}, amount: $amount")
            return
        }

        if (toData?.splToken == null) return
        LoadingDialog.show(this)
        lifecycleScope.launch {
            try {
                // The queue is cleared and sending disabled before any network call, so an old
                // transaction cannot be sent while the new quote is pending.
                encodedTransactions.clear()
                binding.tvSend.disable()
                binding.mcvSend.disable()

                /* get nativeToken */
                val chainInfo = getFromData().chainInfo
                // The native balance is looked up under the "native" address. A missing row fails
                // the assertion below and ends in the generic error toast.
                val tokenAddress = "native"
                val nativeTokenInfo =
                    DBService.tokenInfoDao.getTokenInfoJoinByAddress(
                        ParticleWallet.getWalletAddress(),
                        chainInfo?.name?.lowercase()!!,
                        getFromData().chainInfo?.id!!,
                        tokenAddress
                    )

                setNativeAmount(nativeTokenInfo!!.tokenInfo.amount)

                /* check allowance and approve */
                /*如果为nativeToken无需approve*/
                val tokenInfo = getFromData().tokenInfoJoinSplTokenRates?.tokenInfo

                // Native tokens need no allowance. For other tokens the approval check uses the
                // amount taken from fromData.uiAmount, scaled by the token's decimals.
                if (tokenInfo != null && !tokenInfo.isNative()) {
                    val address = getFromData().tokenInfoJoinSplTokenRates!!.tokenInfo.address
                    val rpcOutput = ParticleNetwork
                        .getEvm()
                        .particleBridgeCheckApprove(
                            ParticleWallet.getWalletAddress(),
                            getFromData().chainInfo!!.id,
                            address,
                            BigDecimal(cleanNumberInput(getFromData().uiAmount))
                                .multiply(BigDecimal.valueOf(10).pow(tokenInfo.decimals))
                                .toBigInteger()
                        )
                    if (!rpcOutput.isSuccess()) {
                        ToastyUtil.showError(rpcOutput.error.toString())
                        LoadingDialog.hide()
                        return@launch
                    }
                    val output = rpcOutput.result as BridgeApproveResult
                    /* craft approve transaction and save it to pendingTransaction */
                    if (!output.approved) {
                        val tx = output.tx!!
                        val approveTransaction = AaSendCoroutine.createTransaction(
                            tx.data,
                            tx.to,
                            tx.value,
                            null,
                            getFromData().chainInfo
                        )
                        setPendingTransaction(approveTransaction)

                        // Without AA, the flow stops here and shows the approve button. The user
                        // approves first, then requests a new quote. With AA, the approval is
                        // queued ahead of the bridge transaction so both go out together.
                        if (!isAAModeEnabled()) {
                            updateApproveText()
                            LoadingDialog.hide()
                            return@launch
                        } else {
                            encodedTransactions.add(
                                pendingTransaction!!.encode(),
                            )
                        }
                    }
                }

                // The slippage text must parse as a Float. A parse failure is caught below and
                // shown as a toast.
                val bridgeGetQuoteRpcOutput = ParticleNetwork.getEvm()
                    .particleBridgeGetQuote(

                        ParticleWallet.getWalletAddress(),
                        getFromData().chainInfo!!.id,
                        getFromData().tokenInfoJoinSplTokenRates!!.tokenInfo.address,
                        toData!!.chainInfo!!.id,
                        toData!!.splToken!!.address,
                        tokenAmt.toBigInteger(),
                        binding.tvSlippage.text.toString().toFloat(),
                    )

                if (!bridgeGetQuoteRpcOutput.isSuccess()) {
                    ToastyUtil.showError(bridgeGetQuoteRpcOutput.error.toString())
                    LoadingDialog.hide()
                    return@launch
                }
                val feeQuote = bridgeGetQuoteRpcOutput.result as BridgeGetQuoteResp

                val newToData = toData!!
                /* Amount -> uiAmount */
                val roundUpAmount = BigDecimal(feeQuote.toTokenAmount)
                    .setScale(0, RoundingMode.HALF_UP).toBigInteger()

                newToData.uiAmount = TokenBalanceFormatter.formatAmount(
                    roundUpAmount,
                    feeQuote.toToken.decimals,
                    "", "", feeQuote.toToken.decimals
                )
                newToData.uiAmountUsd =
                    viewModel.getToPrice(feeQuote.toToken.chainId, feeQuote.toToken, roundUpAmount)

                // setToData disables sending, so re-enabling has to wait until the transaction is
                // queued below.
                setToData(toData!!)

                binding.tvFee.text = viewModel.calcNetworkFee(feeQuote)

                /* 更新networkCostAmount */
                val vmb = viewModel.getNetworkFeeAmount(feeQuote)
                // Stored so that onConfirmClick can check affordability against nativeAmount.
                setNetworkCostAmount(vmb)

                if (isAAModeEnabled()) {
                    val data = feeQuote.tx.data
                    val to = feeQuote.tx.to
                    val value = feeQuote.tx.value

                    // In AA mode the transaction carries only the chain id, sender, target, value
                    // and data; the transaction type follows whether the selected from chain
                    // supports EIP-1559.
                    val tx: EVMTransaction = getFromData().chainInfo!!.let {
                        if (it.isEIP1559Supported) {
                            EIP1559TransactionData(
                                chainId = it.id.toString().toHexStr(),
                                from = ParticleWallet.getEOAPublicAddress(),
                                to = to,
                                value = value,
                                data = data
                            )
                        } else {
                            LegacyTransactionData(
                                chainId = it.id.toString().toHexStr(),
                                from = ParticleWallet.getEOAPublicAddress(),
                                to = to,
                                value = value,
                                data = data
                            )
                        }
                    }
                    encodedTransactions.add(tx.encode())
                } else {
                    val data = feeQuote.tx.data
                    val to = feeQuote.tx.to
                    val value = feeQuote.tx.value
                    // The hex gas estimate becomes an Int gas limit, for example "0x5208" gives
                    // 21000. BigInteger.toInt keeps only the low 32 bits.
                    val gasLimit = feeQuote.estimatedGas.prefixedHexToBigInteger().toInt()

                    val bridgeTransaction = AaSendCoroutine.createTransaction(
                        data, to, value, gasLimit, getFromData().chainInfo
                    )
                    encodedTransactions.add(
                        bridgeTransaction.encode()
                    )
                }

                // Sending is enabled only here, after the native balance, the fee and at least one
                // transaction are all in place.
                binding.tvSend.enable()
                binding.mcvSend.enable()

                LoadingDialog.hide()
            } catch (e: ServerException) {
                // Every failure closes the loader and shows a toast, and sending stays disabled
                // from the start of the request.
                e.printStackTrace()
                LoadingDialog.hide()
                ToastyUtil.showError(e.error.toString())
            } catch (e: Exception) {
                e.printStackTrace()
                LoadingDialog.hide()
                ToastyUtil.showError(e.toString())
            }
        }
    }

    /* Getter / Setter */

    fun setNativeAmount(newNativeAmount: BigInteger) {
        nativeAmount = newNativeAmount
    }

    fun setNetworkCostAmount(newNetworkCostAmount: BigInteger) {
        networkCostAmount = newNetworkCostAmount
    }

    fun setPendingTransaction(t: EVMTransaction?) {
        pendingTransaction = t
    }

    fun getFromData() = fromData

    fun getPendingTransaction() = pendingTransaction

    /**
     * Returns the live list, so changes made through it affect what onConfirmClick sends.
     */
    fun getEncodedTransactions(): ArrayList<String> = encodedTransactions

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
