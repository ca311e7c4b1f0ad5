/*
 * Drives the screen for sending a native coin or token on an EVM-style chain, with extra branches
 * for Tron and for chains running in account-abstraction mode. Token choice, QR scans and
 * address-book picks come back through one activity-result launcher and reload token info through
 * SendViewModel. The token observer then asks EvmSendViewModel for a gas estimate, and estimate or
 * fee-mode updates flow into recalculateGasFee, which fills feeInfo and redraws the fee panel.
 * Send validates the input against balances and fees before handing off to SendViewModel, while
 * account-abstraction sends finish in sendAATrans with a fee mode picked on another screen. The
 * fee fields, feeInfo, token and contactMap are shared by these paths, so their update order
 * matters.
 */
package com.zendetor.gui.ui.send.fragment

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import com.connect.common.TransactionCallback
import com.connect.common.model.ConnectError
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuote
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.iaa.FeeModeGasless
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.base.isSupportedDID
import com.zendetor.base.isTron
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.AddressBookAdapter
import com.zendetor.gui.getChainAddressLabel
import com.zendetor.gui.AddressValidator
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.EvmSendAddressCheck
import com.zendetor.gui.EvmSendAddressWatcher
import com.zendetor.gui.EvmSendViewModel
import com.zendetor.gui.FragmentWalletEvmSendBinding
import com.zendetor.gui.ViewModelBottomSheet
import com.zendetor.gui.NetworkFee
import com.zendetor.gui.FeeFormatterKt
import com.zendetor.gui.NetworkSymbols
import com.zendetor.gui.NewAddressDialog
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.AddressItem
import com.zendetor.gui.RecentAddressAdapter
import com.zendetor.gui.SendViewModel
import com.zendetor.gui.TimeFormatter
import com.zendetor.gui.TokenBalanceFormatter
import com.zendetor.gui.WalletConnectHelper
import com.zendetor.gui.WalletFormat
import com.zendetor.gui.fromETHtoWei
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.setSafeClickListener
import com.zendetor.gui.setSelectionEnd
import com.zendetor.gui.textOrDefault
import com.zendetor.gui.ui.qr.ScanQrActivity
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode
import com.zendetor.gui.ui.setting.address_book.AddressBookActivity
import com.zendetor.gui.ui.token_choice.WalletChoiceTokensActivity
import com.zendetor.gui.utils.Constants
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.viewmodel.EvmGasParams
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.result.ActivityResultLauncher
import com.walletconnect.cj3
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClipboardUtils
import androidx.activity.result.ActivityResult
import java.math.BigDecimal
import java.math.BigInteger
import java.util.LinkedHashMap
import kotlin.math.pow
import kotlin.properties.Delegates
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Fragment bound to the EVM send layout; view setup, listeners and observers are split across
 * initView, setListeners and setObserver from the base class.
 */
class WalletEvmSendFragment :
    BaseBindingFragment2<FragmentWalletEvmSendBinding>(R.layout.pn_fragment_wallet_evm_send) {

    /**
     * Registered in setObserver, so any click that launches a screen must come after that call.
     */
    lateinit var launcherResult: ActivityResultLauncher<Intent>

    /**
     * Routes each returned result code to one action: fill the address field, switch token, stop
     * the loading state, or start an account-abstraction send with a fee mode.
     */
    private fun onActivityResult(result: ActivityResult) {
        val data = result.data
        // Result codes returned by the token chooser, the address book and the fee mode screens
        when (result.resultCode) {
            // The QR result replaces the address text, the cursor moves to the end, and any
            // earlier validation error is cleared.
            Activity.RESULT_OK -> binding.etAddress.setText(
                data?.getStringExtra("QR_SCAN_RESULT") ?: ""
            ).also {
                binding.etAddress.setSelection(binding.etAddress.text.length)
                binding.etAddress.error = null
            }
            200 -> {
                data?.getStringExtra("SEARCH_ITEM_RESULT")?.let {
                    // Resetting toAmount keeps the token observer from prefilling an amount that
                    // belonged to the previous token.
                    toAmount = BigInteger.ZERO
                    token = it
                    walletViewModel.loadTokenInfo(it)
                }
            }
            201 -> binding.etAddress.setText(
                data?.getStringExtra("ADDRESS_BOOK_ITEM_RESULT") ?: ""
            ).also {
                binding.etAddress.setSelection(binding.etAddress.text.length)
                binding.etAddress.error = null
            }
            // Only the loading state is undone, so the user can press send again.
            502 -> {
                hideSendLoading()
            }
            // Pays with a token paymaster, using the fee quote returned by the chooser and the
            // paymaster address from feeQuotes.
            503 -> sendAATrans(
                FeeModeToken(
                    data?.getParcelableExtra<FeeQuote>("ChoiceERC4337FeeQuoteInfo")!!,
                    feeQuotes?.tokenPaymaster?.tokenPaymasterAddress!!
                )
            )
            // Gasless and native modes take the matching verifying-paymaster entry from feeQuotes,
            // which may be null.
            501 -> sendAATrans(
                FeeModeGasless(feeQuotes?.verifyingPaymasterGasless)
            )
            500 -> sendAATrans(
                FeeModeNative(feeQuotes?.verifyingPaymasterNative)
            )
        }
    }

    /**
     * Shared with the host activity, so send parameters, token info and recent addresses outlive
     * this fragment.
     */
    val walletViewModel by activityViewModels<SendViewModel>()

    /**
     * Also activity-scoped, which lets the gas bottom sheet read and write the same gas parameters
     * and LiveData.
     */
    private val sendViewModel by activityViewModels<EvmSendViewModel>()

    /**
     * Current token address, or Constants.NATIVE for the chain's coin; assigned in initView before
     * any estimate can read it.
     */
    lateinit var token: String
    /**
     * Amount in base units used to prefill the amount field once token info arrives.
     */
    private var toAmount: BigInteger = BigInteger.valueOf(0)
    private var selectedToken: TokenInfoJoinSplTokenRates? = null

    /**
     * Fiat rate taken from the latest gas estimate; used for fee fiat values.
     */
    private var fiatRate = 0.0
    /**
     * Fiat rate of the selected token, or 0.0 when it has none, for the typed-amount conversion.
     */
    private var tokenRate = 0.0
    /**
     * Zero until the first estimate arrives, and onSendClick blocks non-Tron sends while it is
     * zero.
     */
    var gasLimit: Int = 0
    private var gas: EvmGasResult? = null
    /**
     * none means no fee tier has been chosen yet, so the medium tier of the raw estimate is used.
     */
    var gasFeeMode = GasFeeMode.none
    /**
     * Last parameters confirmed from the gas bottom sheet; recalculateGasFee reads them whenever
     * gasFeeMode is not none.
     */
    var gasParams: EvmGasParams? = null
    var maxPriorityFee: Double = 0.0
    var maxFeePerGas: Double = 0.0
    /**
     * Result of the last fee calculation, in native-coin units; null until an estimate or chosen
     * parameters exist.
     */
    private var feeInfo: NetworkFee? = null

    /**
     * Holds only the latest fade animator, which onDetach cancels.
     */
    private var fadeAnimator: ValueAnimator? = null
    /**
     * Native coin row for the current wallet and chain, filled by a coroutine in initView and used
     * to check gas funds for token sends.
     */
    private lateinit var nativeInfo: TokenInfoJoinSplTokenRates

    var recent: AddressItem? = null
    /**
     * Maps DID names to resolved addresses; every DID lookup in this file goes through it, and a
     * missing key makes the DID invalid.
     */
    val contactMap = LinkedHashMap<String, String>()

    val recentAdapter = RecentAddressAdapter()
    val tokenAdapter = AddressBookAdapter()
    /**
     * Delegates.notNull throws if read before initView assigns it.
     */
    private var isChainEnableAndSupportedERC4337: Boolean by Delegates.notNull()
    var initJob: Job? = null

    var transaction: String? = null
    /**
     * Fee quotes for account-abstraction sends; the 500, 501 and 503 result branches read their
     * paymaster entries.
     */
    var feeQuotes: FeeQuotesResult? = null

    /**
     * Set on each send press and read again in onTransaction to save the recipient as recent.
     */
    lateinit var receiverAddress: String

    /**
     * Shows the raw balance scaled by the token's decimals, prefixed with the send-max label and
     * an opening parenthesis that buildTokenLabel closes.
     */
    private fun formatBalance(currentToken: TokenInfoJoinSplTokenRates): String {
        return TokenBalanceFormatter.formatAmount(
            currentToken.tokenInfo.amount,
            currentToken.tokenInfo.decimals,
            getString(R.string.pn_send_max) + "(",
            "",
            9
        )
    }

    /**
     * A non-native token without a symbol gets only the closing parenthesis; otherwise the native
     * symbol or the trimmed token symbol is added, giving " SYM)".
     */
    private fun buildTokenLabel(currentToken: TokenInfoJoinSplTokenRates): String {
        return if (currentToken.tokenInfo.address != Constants.NATIVE &&
            TextUtils.isEmpty(currentToken.symbol)
        ) {
            ")"
        } else {
            val symbol = if (currentToken.tokenInfo.address == Constants.NATIVE) {
                NetworkSymbols.getNativeSymbol(ParticleNetwork)
            } else {
                currentToken.symbol!!.trim()
            }
            " $symbol)"
        }
    }

    /**
     * The address hint mentions DIDs only on chains whose info reports DID support.
     */
    private fun updateHint() {
        binding.etAddress.hint = getChainAddressLabel() +
                if (ParticleNetwork.chainInfo.isSupportedDID()) " " + getString(R.string.pn_or_did) else ""
    }

    /**
     * Sets up the token, prefilled recipient and amount, and fee panel visibility from the
     * activity's send parameters and chain mode.
     */
    override fun initView() {
        // The DAO is queried for the native row, and the non-null assertion fails if no such row
        // exists.
        this.lifecycleScope.launch {
            nativeInfo = DBService.tokenInfoDao.getTokenInfoJoinByAddress(
                ParticleWallet.getWalletAddress(),
                ParticleNetwork.chainName,
                ParticleNetwork.chainId,
                Constants.NATIVE
            )!!
        }

        // Must be assigned before requestEstimate and any other read of this flag.
        isChainEnableAndSupportedERC4337 = ParticleNetwork.isAAModeEnable()

        val sendParams = walletViewModel.sendParams
        if (sendParams != null) {
            if (!TextUtils.isEmpty(walletViewModel.sendParams!!.toAddress)) {
                binding.etAddress.setText(walletViewModel.sendParams!!.toAddress)
                // The address check runs before the estimate so DID input can be resolved through
                // contactMap first.
                this.lifecycleScope.launch {
                    EvmSendAddressCheck(this@WalletEvmSendFragment).run()
                    requestEstimate()
                }
            }
            token = if (!TextUtils.isEmpty(walletViewModel.sendParams!!.tokenAddress)) {
                walletViewModel.sendParams!!.tokenAddress!!
            } else {
                Constants.NATIVE
            }
            // This loads the resolved token, which falls back to NATIVE above.
            walletViewModel.loadTokenInfo(token)
            // Only a positive amount is kept, so a zero in the send parameters leaves the field
            // empty.
            if (walletViewModel.sendParams!!.toAmount > BigInteger.valueOf(0)) {
                toAmount = walletViewModel.sendParams!!.toAmount
            }
        }
        if (walletViewModel.sendParams == null) {
            token = Constants.NATIVE
            walletViewModel.loadTokenInfo(token)
        }

        updateHint()
        // Account-abstraction chains skip the gas estimate here; their fees come from fee quotes
        // instead.
        if (!isChainEnableAndSupportedERC4337) {
            requestEstimate()
        }
        // The gas panel shows only on non-Tron chains outside account-abstraction mode, matching
        // where requestEstimate does any work.
        if (!ParticleNetwork.chainInfo.isTron() && !isChainEnableAndSupportedERC4337) {
            binding.gasFeeLayout.visibility = View.VISIBLE
        } else {
            binding.gasFeeLayout.visibility = View.GONE
        }
        if (ParticleNetwork.isDarkMode()) {
            binding.lottieView.setAnimation(com.zendetor.base.R.raw.circle_dark)
        } else {
            binding.lottieView.setAnimation(com.zendetor.base.R.raw.circle_light)
        }
    }

    /**
     * Stops a running fade so its listener no longer touches the views.
     */
    override fun onDetach() {
        super.onDetach()
        fadeAnimator?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // The recent-address shortcut appears only while the address field is empty.
        if (binding.etAddress.text.toString().trim().isEmpty()) {
            this.lifecycleScope.launch {
                recent = walletViewModel.getRecentAddress()
                if (recent != null) {
                    binding.tvRecent.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Wires buttons, text watchers and list clicks; the launches use launcherResult, registered in
     * setObserver.
     */
    override fun setListeners() {
        super.setListeners()
        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }
        // Each picker screen reports back through onActivityResult with its own result code.
        binding.ivScan.setSafeClickListener {
            launcherResult.launch(Intent(requireActivity(), ScanQrActivity::class.java))
        }
        binding.ivAddressBook.setSafeClickListener {
            val intent = Intent(requireActivity(), AddressBookActivity::class.java)
            intent.putExtra(RouterPath.AddressBook.toString(), true)
            launcherResult.launch(intent)
        }
        binding.rlToken.setSafeClickListener {
            launcherResult.launch(WalletChoiceTokensActivity.createIntent(requireContext(), false))
        }
        binding.mcvSend.setSafeClickListener {
            onSendClick()
        }
        // Fills the amount field with the selected token's full balance, minus the expected fee
        // when sending the native coin.
        binding.rlSendCoinMax.setSafeClickListener {
            selectedToken?.let {
                try {
                    // A zero balance leaves the field untouched, and formatting or parsing errors
                    // are only printed.
                    if (it.tokenInfo.amount.toDouble() != 0.0) {
                        var amount = it.tokenInfo.amount

                        // In account-abstraction mode the whole balance is offered, since gas is
                        // paid through the chosen fee mode.
                        if (isChainEnableAndSupportedERC4337) {
                            val amountStr = TokenBalanceFormatter.formatAmount(
                                amount,
                                it.tokenInfo.decimals,
                                "",
                                "",
                                9
                            )
                            binding.etSendAmount.setText(amountStr.replace(",", ""))
                            binding.etSendAmount.setSelection(binding.etSendAmount.text.length)
                        } else {
                            if (selectedToken!!.tokenInfo.isNative()) {
                                if (feeInfo != null) {
                                    // EIP-1559 chains subtract normalFee, others maxFee, both
                                    // scaled by 10^18; e.g. balance 10^18 and normalFee 0.002
                                    // gives 10^18 − 2·10^15 = 9.98·10^17, shown as 0.998 with 18
                                    // decimals.
                                    amount = if (ParticleNetwork.chainInfo.isEIP1559Supported()) {
                                        it.tokenInfo.amount - BigDecimal.valueOf(
                                            feeInfo!!.normalFee * 10.0.pow(18.0)
                                        ).toBigInteger()
                                    } else {
                                        it.tokenInfo.amount - BigDecimal.valueOf(
                                            feeInfo!!.maxFee * 10.0.pow(18.0)
                                        ).toBigInteger()
                                    }
                                }
                                // If the fee is larger than the balance, the amount is clamped to
                                // zero instead of going negative.
                                if (amount <= BigInteger.ZERO) {
                                    amount = BigInteger.valueOf(0)
                                }
                                val amountStr = TokenBalanceFormatter.formatAmount(
                                    amount,
                                    it.tokenInfo.decimals,
                                    "",
                                    "",
                                    9
                                )
                                binding.etSendAmount.setText(amountStr.replace(",", ""))
                                binding.etSendAmount.setSelection(binding.etSendAmount.text.length)
                            } else {
                                // Non-native tokens pay gas in the native coin, so their full
                                // balance is offered.
                                val amountStr = TokenBalanceFormatter.formatAmount(
                                    amount,
                                    it.tokenInfo.decimals,
                                    "",
                                    "",
                                    9
                                )
                                binding.etSendAmount.setText(amountStr.replace(",", ""))
                                binding.etSendAmount.setSelection(binding.etSendAmount.text.length)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Opens the fee sheet only once an estimate exists, passing either the last chosen
        // parameters or new ones built from the estimate.
        binding.clGasFee.setSafeClickListener {
            if (gas != null) {
                if (gasParams != null) {
                    sendViewModel.gasParams = gasParams
                } else {
                    // With no tier chosen yet, the sheet starts on standard, the same tier
                    // recalculateGasFee uses by default.
                    val params = EvmGasParams(
                        gas!!,
                        gasLimit,
                        fiatRate,
                        if (gasFeeMode == GasFeeMode.none) GasFeeMode.standard else gasFeeMode
                    )
                    sendViewModel.gasParams = params
                }

                ViewModelBottomSheet().show(childFragmentManager, "")
            }
        }

        // Recomputes the fiat value, estimate and fees as the amount is typed.
        binding.etSendAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val input = binding.etSendAmount.text.toString().trim()
                // A lone dot becomes "0."; setting the text runs this watcher again, which then
                // takes the numeric branch.
                if (input == ".") {
                    binding.etSendAmount.setText("0.")
                    binding.etSendAmount.setSelection(binding.etSendAmount.text.length)
                } else {
                    // Fiat equals tokenRate times the amount; e.g. 2.5 at a rate of 2000 shows
                    // about 5000 with three digits.
                    if (input.isNotEmpty()) {
                        val amount = input.toDouble()
                        val fiat = tokenRate * amount
                        binding.tvFiat.text = TokenBalanceFormatter.formatDouble(
                            fiat, "≈" + ParticleNetwork.getFiatCoin(ParticleNetwork).symbol, "", 3
                        )
                        requestEstimate()
                    } else {
                        binding.tvFiat.text =
                            "≈" + ParticleNetwork.getFiatCoin(ParticleNetwork).symbol + "0 "
                    }
                    // Runs for empty input as well, so the totals drop back to the fee alone.
                    recalculateGasFee()
                }
            }
        })
        // Fills in the recent address and hides the shortcut until the next resume.
        binding.tvRecent.setSafeClickListener {
            val receiver = recent?.address
            binding.etAddress.setText(receiver)
            binding.etAddress.setSelectionEnd()
            binding.tvRecent.visibility = View.INVISIBLE
        }
        // Opens the new-address dialog with the current text and writes back the address it
        // returns.
        binding.tvClickToAdd.setSafeClickListener {
            val address = binding.etAddress.textOrDefault("")
            val addressBookDialog = NewAddressDialog.newInstance(address)
            addressBookDialog.setDialogCallBack {
                binding.etAddress.setText(it)
                binding.etAddress.setSelectionEnd()
            }
            addressBookDialog.show(childFragmentManager, "")
        }
        // Both lists copy the tapped entry to the clipboard and confirm with a toast.
        recentAdapter.setOnItemClickListener { _, _, position: Int ->
            onRecentClickListener(position)
        }
        tokenAdapter.setOnItemClickListener { _, _, position: Int ->
            onTokenClickListener(position)
        }
        binding.etAddress.addTextChangedListener(EvmSendAddressWatcher(this))
    }

    private fun onRecentClickListener(position: Int) {
        ClipboardUtils.copyText(recentAdapter.data[position])
        ToastyUtil.showSuccess(getString(R.string.pn_copied_to_clipboard))
    }

    private fun onTokenClickListener(position: Int) {
        ClipboardUtils.copyText(tokenAdapter.data[position])
        ToastyUtil.showSuccess(getString(R.string.pn_copied_to_clipboard))
    }

    /**
     * Registers the result launcher and the LiveData observers that keep the token, estimate, fee
     * tier and refresh countdown in sync.
     */
    override fun setObserver() {
        super.setObserver()
        launcherResult = registerForActivityResult(StartActivityForResult()) { result ->
            onActivityResult(result)
        }
        // Each new estimate restarts the refresh countdown and replaces the rate, gas result and
        // limit before fees are recomputed.
        sendViewModel.gasEstimateData.observe(this) {
            sendViewModel.startRefreshCountdown()

            fiatRate = it.rate
            gas = it.evmGasResult
            gasLimit = it.gasLimit

            // The medium tier's wait time is shown only while no tier is chosen; a chosen tier
            // sets its own in the gasParamsData observer.
            if (gasFeeMode == GasFeeMode.none) {
                val waitTime = TimeFormatter.formatElapsed(it.evmGasResult!!.medium.maxWaitTime)
                binding.tvWaitTime.setTextColor(Color.parseColor("#53A351"))
                binding.tvWaitTime.text = waitTime
            }

            // The fade marks fresh numbers, and is skipped for customized fees, which the estimate
            // does not change.
            if (gasFeeMode != GasFeeMode.customize) {
                startFadeAnimation()
            }

            recalculateGasFee()
        }
        // New token info clears the amount, refreshes the token header and balance, and triggers a
        // new estimate.
        walletViewModel.tokenInfoData.observe(this) {
            binding.etSendAmount.setText("")
            selectedToken = it
            binding.setTokenRates(it)
            binding.setAddress(it.logoURI)
            // Label falls back from the token symbol to the joined symbol to the address; e.g.
            // "0x1234abcd" shows "0x123".
            binding.setUsdAmount(if (!TextUtils.isEmpty(it.tokenInfo.tokenSymbol)) {
                it.tokenInfo.tokenSymbol!!
            } else if (!TextUtils.isEmpty(it.symbol)) {
                it.symbol!!
            } else {
                if (it.tokenInfo.address.length > 5) it.tokenInfo.address.substring(
                    0,
                    5
                ) else it.tokenInfo.address
            })
            binding.tvBalance.text = formatBalance(it)
            binding.tvTokenLabel.text = buildTokenLabel(it)

            // Turns the prefill amount into whole units; e.g. toAmount 1500000 with 6 decimals
            // becomes 1.5.
            val amount =
                BigDecimal.valueOf(toAmount.toDouble()).divide(BigDecimal(10.0.pow(it.tokenInfo.decimals)))

            if (amount > BigDecimal.valueOf(0)) {
                binding.etSendAmount.setText(amount.toDouble().toString())
            }

            tokenRate = selectedToken!!.rate ?: 0.0
            requestEstimate()
        }
        // Stores the tier and parameters chosen in the sheet, recomputes fees and shows that
        // tier's wait time.
        sendViewModel.gasParamsData.observe(this) {
            gasFeeMode = it.mode
            gasParams = it
            recalculateGasFee()
            var waitTime: Number? = null
            when (gasFeeMode) {
                GasFeeMode.standard -> {
                    waitTime = gasParams?.gasResult?.medium?.maxWaitTime
                    binding.tvWaitTime.setTextColor(Color.parseColor("#53A351"))
                }
                GasFeeMode.slow -> {
                    binding.tvWaitTime.setTextColor(Color.parseColor("#F55F0D"))
                    waitTime = gasParams?.gasResult?.low?.maxWaitTime
                }
                GasFeeMode.fastest -> {
                    binding.tvWaitTime.setTextColor(Color.parseColor("#53A351"))
                    waitTime = gasParams?.gasResult?.high?.maxWaitTime
                }
                // Custom fees show the wait time of the high tier.
                GasFeeMode.customize -> {
                    binding.tvWaitTime.setTextColor(Color.parseColor("#53A351"))
                    waitTime = gasParams?.gasResult?.high?.maxWaitTime
                }
                else -> {
                }
            }
            waitTime?.let {
                val useTime = TimeFormatter.formatElapsed(it.toInt())
                binding.tvWaitTime.text = useTime
            }
        }
        // The value counts down to the next refresh; at zero the gas job is cancelled and the
        // label reads refreshing, and customized fees hide the label.
        sendViewModel.gasLimitData.observe(this) {
            if (gasFeeMode == GasFeeMode.customize) {
                binding.tvRefresh.visibility = View.INVISIBLE
            } else {
                binding.tvRefresh.text = getString(R.string.pn_refresh_in, it.toString())
                if (it != null && it == 0) {
                    sendViewModel.gasJob?.cancel()
                    binding.tvRefresh.text = getString(R.string.pn_refreshing)
                }
            }
        }
        // Focus changes switch the stroke of each input's card.
        binding.etAddress.setOnFocusChangeListener { view, hasFocus ->
            onAddressFocusChanged(view, hasFocus)
        }
        binding.etSendAmount.setOnFocusChangeListener { view, hasFocus ->
            onAmountFocusChanged(view, hasFocus)
        }
    }

    /**
     * Focus sets the address card's stroke from the pnAccent theme attribute; losing it makes the
     * stroke transparent.
     */
    private fun onAddressFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.mcvAddress.setStrokeColor(
                cj3.a.a(requireContext(), network.particle.theme.R.attr.pnAccent)
            )
        } else {
            binding.mcvAddress.setStrokeColor(Color.TRANSPARENT)
        }
    }

    /**
     * Same stroke rule as the address card, applied to the amount card.
     */
    private fun onAmountFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            binding.mcvAmount.setStrokeColor(
                cj3.a.a(requireContext(), network.particle.theme.R.attr.pnAccent)
            )
        } else {
            binding.mcvAmount.setStrokeColor(Color.TRANSPARENT)
        }
    }

    /**
     * Asks EvmSendViewModel for a gas estimate once the receiver is usable; results come back
     * through gasEstimateData.
     */
    fun requestEstimate() {
        // Tron and account-abstraction chains never estimate here.
        if (ParticleNetwork.chainInfo.isTron() || isChainEnableAndSupportedERC4337) {
            return
        }
        var toAddress = binding.etAddress.text.toString().trim()
        val sendAmount = binding.etSendAmount.textOrDefault("0")
        val isNative = token == Constants.NATIVE
        // A receiver counts as valid when it is an EVM address or a DID already resolved in
        // contactMap.
        val isReceiverValid = AddressValidator.isEvmAddress(toAddress) ||
                (WalletFormat.isDid(toAddress) && contactMap.containsKey(toAddress))
        // Native sends need only a valid receiver, and DIDs are swapped for their mapped address
        // first.
        if (isReceiverValid && isNative) {
            if (WalletFormat.isDid(toAddress)) {
                toAddress = contactMap[toAddress]!!
            }
            sendViewModel.startSendEthInit(toAddress)
        } else if (isReceiverValid && !isNative && sendAmount != "0") {
            // Token sends also need an amount other than "0", since the estimate depends on the
            // amount.
            if (WalletFormat.isDid(toAddress)) {
                toAddress = contactMap[toAddress]!!
            }
            sendViewModel.startSendTokenInit(token, toAddress, sendAmount)
        }
    }

    /**
     * Checks the receiver and amount in order, each failure putting an error on the field at
     * fault, then starts the send and shows loading.
     */
    private fun onSendClick() {
        receiverAddress = binding.etAddress.text.toString().trim()
        val amount = binding.etSendAmount.text.toString().trim()
        var address = receiverAddress

        fun showInputError(view: EditText, resId: Int) {
            view.requestFocus()
            view.error = getString(resId)
        }

        // An empty address is rejected before any DID or format check.
        if (address.isEmpty()) {
            showInputError(binding.etAddress, R.string.pn_address_is_empty)
            return
        }
        // DIDs must already be in contactMap; otherwise the address is reported as incorrect.
        if (WalletFormat.isDid(address)) {
            if (!contactMap.containsKey(address)) {
                showInputError(binding.etAddress, R.string.pn_address_incorrect)
                return
            }
            address = contactMap[address]!!
        }
        // Tron chains check Tron address format, all others EVM format.
        val isAddressValid = if (ParticleNetwork.chainInfo.isTron()) {
            AddressValidator.isTronAddress(address)
        } else {
            AddressValidator.isEvmAddress(address)
        }
        if (!isAddressValid) {
            showInputError(binding.etAddress, R.string.pn_address_incorrect)
            return
        }
        val ownAddress = if (ParticleNetwork.chainInfo.isTron()) {
            ParticleWallet.getWalletAddressWithTron()
        } else {
            ParticleWallet.getWalletAddress()
        }
        // Addresses are compared case-insensitively, so a checksummed copy of the wallet's own
        // address is rejected too.
        if (address.uppercase() == ownAddress.uppercase()) {
            showInputError(binding.etAddress, R.string.pn_trade_failed)
            return
        }
        if (amount.isEmpty() || amount.toDouble() <= 0.0) {
            showInputError(binding.etSendAmount, R.string.pn_amount_empty)
            return
        }
        // Compares amount × 10^decimals with the raw balance; e.g. 1.5 with 6 decimals is 1500000,
        // which must not exceed the balance.
        val currentToken = selectedToken
        if (currentToken != null && BigDecimal.valueOf(amount.toDouble())
                .multiply(BigDecimal.valueOf(10.0.pow(currentToken.tokenInfo.decimals)))
                > BigDecimal(currentToken.tokenInfo.amount)
        ) {
            showInputError(binding.etSendAmount, R.string.pn_amount_insufficient)
            return
        }

        if (!isChainEnableAndSupportedERC4337) {
            // Without an estimate the gas limit is still zero, so non-Tron sends are stopped.
            if (gasLimit == 0 && !ParticleNetwork.chainInfo.isTron()) {
                ToastyUtil.showErrorLong(getString(R.string.pn_network_fee_must_set))
                return
            }
            val sendToken = selectedToken ?: return
            val balance = sendToken.tokenInfo.amount
            val sendAmount = binding.etSendAmount.textOrDefault("").toDouble()
            val rawAmount = 10.0.pow(selectedToken!!.tokenInfo.decimals) * sendAmount
            var gasFee = 0.0
            // EIP-1559 chains use normalFee, others maxFee, converted through fromETHtoWei before
            // comparing with raw amounts.
            if (feeInfo != null) {
                val fee = if (ParticleNetwork.chainInfo.isEIP1559Supported()) {
                    feeInfo!!.normalFee
                } else {
                    feeInfo!!.maxFee
                }
                gasFee = fee.fromETHtoWei().toDouble()
            }
            // Native sends need fee plus amount within the balance; token sends need the fee
            // within the native balance held in nativeInfo and the amount within the token
            // balance.
            val isInsufficient = if (token == Constants.NATIVE) {
                gasFee + rawAmount > balance.toDouble()
            } else {
                gasFee > nativeInfo.tokenInfo.amount.toDouble() || rawAmount > balance.toDouble()
            }
            if (isInsufficient) {
                ToastyUtil.showErrorLong(getString(R.string.pn_amount_insufficient))
                return
            }
        } else {
            // In account-abstraction mode only the amount is checked, because fees are settled
            // through the chosen fee mode.
            val balance = selectedToken!!.tokenInfo.amount
            val sendAmount = binding.etSendAmount.textOrDefault("").toDouble()
            if (10.0.pow(selectedToken!!.tokenInfo.decimals) * sendAmount > balance.toDouble()) {
                ToastyUtil.showErrorLong(getString(R.string.pn_amount_insufficient))
                return
            }
        }

        // The loading animation shows and the button is disabled until hideSendLoading runs.
        binding.lottieView.visibility = View.VISIBLE
        binding.mcvSend.isClickable = false
        binding.mcvSend.alpha = 0.4f
        // The fragment itself is passed in, so the view model can call back into it.
        this.lifecycleScope.launch {
            walletViewModel.sendTransaction(this@WalletEvmSendFragment)
        }
    }

    /**
     * Signs and sends the pending transaction through the connect adapter with the given fee mode;
     * outcomes arrive through the callback.
     */
    fun sendAATrans(mode: FeeMode) {
        // The chain is set on ParticleConnect before signing; with no adapter no request is made.
        val connectAdapter = WalletConnectHelper.connectAdapterOf(ParticleWallet, WalletUtils)
        ParticleConnect.setChain(ParticleNetwork.chainInfo)
        if (connectAdapter != null) {
            try {
                connectAdapter.signAndSendTransaction(
                    ParticleWallet.getEOAPublicAddress(),
                    transaction!!,
                    mode,
                    object : TransactionCallback {
                        // Shows the message with its code; the two codes checked below also log
                        // out the current wallet.
                        override fun onError(error: ConnectError) {
                            hideSendLoading()
                            val msg = error.message
                            val status = error.code
                            this@WalletEvmSendFragment.lifecycleScope.launch {
                                ToastyUtil.showErrorLong("$msg ($status)")
                            }
                            if (error.code == 10005 || error.code == 8005) {
                                this@WalletEvmSendFragment.lifecycleScope.launch {
                                    WalletUtils.logout(ParticleWallet.getWallet()!!)
                                }
                            }
                        }

                        // The recipient is saved only on success.
                        override fun onTransaction(tx: String?) {
                            // An empty hash counts as failure and only the loading state is
                            // undone.
                            if (!TextUtils.isEmpty(tx)) {
                                val address = if (WalletFormat.isDid(receiverAddress) &&
                                    contactMap.containsKey(receiverAddress)
                                ) {
                                    contactMap[receiverAddress]!!
                                } else {
                                    receiverAddress
                                }
                                walletViewModel.saveRecentAddress(address)
                                this@WalletEvmSendFragment.lifecycleScope.launch {
                                    hideSendLoading()
                                    requireActivity().finish()
                                }
                            } else {
                                hideSendLoading()
                                ToastyUtil.showErrorLong(getString(R.string.pn_failed))
                            }
                        }
                    }
                )
            } catch (e: Exception) {
                // Exceptions thrown while starting the request are shown as a toast, falling back
                // to a generic send failure.
                hideSendLoading()
                e.printStackTrace()
                ToastyUtil.showErrorLong(e.message ?: getString(R.string.pn_send_failed))
            }
        }
    }

    /**
     * Redraws fee lines and totals from feeInfo, doing nothing while it is null.
     */
    private fun updateFeeDisplay() {
        feeInfo?.let { feeInfo ->
            val visibility =
                if (ParticleNetwork.chainInfo.isEIP1559Supported()) View.VISIBLE else View.GONE
            // Max fee, normal fee and total lines appear only on EIP-1559 chains.
            binding.tvMaxFee.visibility = visibility
            binding.tvNormalFee.visibility = visibility
            binding.tvTotalAmount.visibility = visibility

            binding.tvMaxFee.text = FeeFormatterKt.formatMaxFee(feeInfo)
            binding.tvNormalFee.text = FeeFormatterKt.formatGasFeeFiat(feeInfo)
            binding.tvGasFee.text = FeeFormatterKt.formatGasFee(feeInfo)
            binding.tvGasFeeFiat.text = feeInfo.maxFeeUSD

            // The entered amount feeds the totals, with an empty field counted as zero.
            val amount = binding.etSendAmount.textOrDefault("0")
            val sendAmount = if (TextUtils.isEmpty(amount)) {
                0.0
            } else {
                amount.toDouble()
            }
            // Native sends add the fee to the amount; e.g. amount 0.5 with normalFee 0.002 gives
            // 0.502, and maxFee 0.003 gives a maximum of 0.503.
            val sum = if (token == Constants.NATIVE) {
                feeInfo.normalFee + sendAmount
            } else {
                feeInfo.normalFee
            }
            // For a token send the token amount is written as a prefix such as "10 SYM + ", while
            // the number itself stays the native fee.
            val sumAmount = if (token != Constants.NATIVE && sendAmount > 0.0) {
                amount + " " + selectedToken?.tokenInfo?.tokenSymbol + " + "
            } else {
                ""
            }
            val maxAmount = if (token == Constants.NATIVE) {
                feeInfo.maxFee + sendAmount
            } else {
                feeInfo.maxFee
            }
            binding.tvTotalAmount.text = TokenBalanceFormatter.formatDouble(
                sum,
                sumAmount,
                " " + NetworkSymbols.getNativeSymbol(ParticleNetwork),
                6
            )
            binding.tvMaxAmount.text = TokenBalanceFormatter.formatDouble(
                maxAmount,
                "Max Amount: $sumAmount",
                " " + NetworkSymbols.getNativeSymbol(ParticleNetwork),
                6
            )
            // Fiat total uses the maximum amount, e.g. 0.503 × fiatRate.
            val fiatSum = maxAmount * fiatRate
            binding.tvFiatAmount.text = TokenBalanceFormatter.formatDouble(
                fiatSum, ParticleNetwork.getFiatCoin(ParticleNetwork).symbol, "", 3
            )
            // The label shows standard when no tier has been chosen, matching the tier used by
            // default.
            val mode = if (gasFeeMode == GasFeeMode.none) GasFeeMode.standard else gasFeeMode
            binding.tvGasMode.text = mode.toString()
        }
    }

    /**
     * Undoes the loading state set by onSendClick; view errors are printed instead of thrown.
     */
    fun hideSendLoading() {
        try {
            binding.lottieView.visibility = View.INVISIBLE
            binding.mcvSend.alpha = 1f
            binding.mcvSend.isClickable = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fades the gas panel from 0.05 to full opacity over 2500 ms to mark refreshed figures.
     */
    private fun startFadeAnimation() {
        fadeAnimator = ValueAnimator.ofFloat(0.05f, 1f)
        fadeAnimator!!.addUpdateListener { valueAnimator ->
            try {
                val alpha = valueAnimator.animatedValue as Float
                binding.clGasFee.alpha = alpha
                binding.gasFeeContent.alpha = alpha
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        fadeAnimator!!.interpolator = AccelerateDecelerateInterpolator()
        fadeAnimator!!.duration = 2500
        fadeAnimator!!.start()
    }

    /**
     * Builds feeInfo from chosen parameters when a tier is set, otherwise from the medium tier of
     * the latest estimate.
     */
    private fun recalculateGasFee() {
        // A chosen tier uses its own gas limit and fee values rather than the estimate's gasLimit.
        if (gasFeeMode != GasFeeMode.none) {
            val evmGasInfo = gasParams!!.evmGasInfo
            val limit = gasParams!!.gasLimit
            maxPriorityFee = evmGasInfo!!.maxPriorityFeePerGas.toDouble()
            maxFeePerGas = evmGasInfo.maxFeePerGas.toDouble()
            feeInfo = FeeFormatterKt.calculateFees(
                limit,
                fiatRate,
                evmGasInfo.baseFee!!.toDouble(),
                maxPriorityFee,
                maxFeePerGas
            )
        } else if (gas != null) {
            // Without a chosen tier the medium tier is used, matching the standard label shown in
            // updateFeeDisplay.
            maxPriorityFee = gas!!.medium.maxPriorityFeePerGas.toDouble()
            maxFeePerGas = gas!!.medium.maxFeePerGas.toDouble()
            feeInfo = FeeFormatterKt.calculateFees(
                gasLimit,
                fiatRate,
                gas!!.baseFee.toDouble(),
                gas!!.medium.maxPriorityFeePerGas.toDouble(),
                gas!!.medium.maxFeePerGas.toDouble()
            )
        }
        // Runs even when neither source exists, in which case the display keeps the previous
        // feeInfo.
        updateFeeDisplay()
    }
}
