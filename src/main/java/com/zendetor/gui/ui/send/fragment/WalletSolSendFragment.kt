/*
 * Drives a send screen for the native coin or a token on a Solana chain, from picking the token
 * and recipient through checking the amount to starting the transfer. initView takes prefilled
 * values from the shared SendViewModel, picks the token address (Constants.NATIVE when none is
 * given) and asks the view model for token info and rates. setObserver registers the one activity
 * launcher used by the scanner, token chooser and address book, and stores each ratesLiveData
 * emission in tokenRates. The max button, fiat preview and balance check all read tokenRates.
 * validateAndSend starts SendSolanaTransactionCoroutine, and hideLoading or resetSendButton
 * re-enables the send button afterwards.
 */
package com.zendetor.gui.ui.send.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.AddressItem
import com.zendetor.gui.AddressValidator
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.InitRecentRoutine
import com.zendetor.gui.NewAddressDialog
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.SendSolanaTransactionCoroutine
import com.zendetor.gui.SendTokenBindingBase
import com.zendetor.gui.SendViewModel
import com.zendetor.gui.TokenIconUtils
import com.zendetor.gui.ellipsizeAddress
import com.zendetor.gui.getNativeSymbol
import com.zendetor.gui.getTextOrDefault
import com.zendetor.gui.moveCursorToEnd
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.setSafeClickListener
import com.zendetor.gui.toBalanceDefault
import com.zendetor.gui.toRateAmountDefault
import com.zendetor.gui.ui.qr.ScanQrActivity
import com.zendetor.gui.ui.send.WalletSendParams
import com.zendetor.gui.ui.setting.address_book.AddressBookActivity
import com.zendetor.gui.ui.token_choice.WalletChoiceTokensActivity
import com.zendetor.gui.utils.Constants
import com.walletconnect.ThemeAttrResolver
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.pow

class WalletSolSendFragment : BaseBindingFragment<SendTokenBindingBase>(R.layout.pn_fragment_wallet_sol_send) {
    /**
     * Copy of viewModel.sendParams taken in initView; null means nothing is prefilled and the
     * native coin is used.
     */
    var sendParams: WalletSendParams? = null
    /**
     * Contract address of the chosen token, or Constants.NATIVE; set in initView and replaced by
     * the token chooser result, and read by formatMaxLabel whenever rates arrive.
     */
    lateinit var tokenAddress: String
    val viewModel: SendViewModel by activityViewModels()
    /**
     * Address copied into the address field when tvRecent is tapped.
     */
    var selectedRecent: AddressItem? = null
    /**
     * Last address-book lookup; it is cancelled before a new one starts so an older query cannot
     * set tvClickToAdd after a newer edit.
     */
    var searchJob: Job? = null
    /**
     * Latest token info with its rate from ratesLiveData; while it is null the max button, fiat
     * preview and balance check do nothing.
     */
    var tokenRates: TokenInfoJoinSplTokenRates? = null
    /**
     * Prefilled amount in base units; the rates observer divides it by 10^decimals into the amount
     * field, and it is reset to zero when a different token is picked so it is not applied with
     * another token's decimals.
     */
    var presetAmount = BigInteger.valueOf(0L)
    /**
     * Assigned only in setObserver, so the scan, token and address book clicks rely on setObserver
     * having run first; the result code picks the branch.
     */
    lateinit var activityLauncher: ActivityResultLauncher<Intent>

    override fun initView() {
        sendParams = viewModel.sendParams
        if (sendParams != null) {
            // An empty toAddress leaves the address field as it is.
            if (!TextUtils.isEmpty(sendParams!!.toAddress)) {
                binding.etAddress.setText(sendParams!!.toAddress)
            }
            // A null or empty tokenAddress falls back to the native coin.
            tokenAddress = if (!TextUtils.isEmpty(sendParams!!.tokenAddress)) {
                sendParams!!.tokenAddress!!
            } else {
                Constants.NATIVE
            }
            tokenAddress.let {
                viewModel.loadTokenInfo(it)
            }
            // Only a positive amount is kept; otherwise presetAmount stays zero and the rates
            // observer writes no amount.
            if (sendParams!!.toAmount > BigInteger.valueOf(0L)) {
                presetAmount = sendParams!!.toAmount
            }
        }
        if (sendParams == null) {
            tokenAddress = Constants.NATIVE
            viewModel.loadTokenInfo(tokenAddress)
        }
        // Rates feed ratesLiveData; the fiat line shows a zero placeholder until an amount is
        // typed.
        viewModel.loadRates()
        binding.tvFiatAmount.text = "≈${ParticleNetwork.getFiatCoin().symbol}0 "
        binding.lavLoading.setAnimation(
            if (ParticleNetwork.isDarkMode()) com.zendetor.base.R.raw.circle_dark
            else com.zendetor.base.R.raw.circle_light
        )
    }

    override fun setListeners() {
        binding.ivClose.setOnClickListener {
            requireActivity().finish()
        }

        binding.ivScan.setSafeClickListener {
            activityLauncher.launch(Intent(requireActivity(), ScanQrActivity::class.java))
        }

        binding.mcvSend.setSafeClickListener {
            validateAndSend(this)
        }

        binding.rlToken.setSafeClickListener {
            activityLauncher.launch(WalletChoiceTokensActivity.createIntent(ParticleNetwork.context, false))
        }

        // A zero balance returns early and leaves the amount field unchanged.
        binding.tvSendCoinMax.setSafeClickListener {
            if (tokenRates != null) {
                try {
                    if (tokenRates!!.tokenInfo.amount.toLong() == 0L) {
                        return@setSafeClickListener
                    }
                    binding.etSendAmount.setText(
                        tokenRates!!.tokenInfo.amount.toBalanceDefault(tokenRates!!.tokenInfo.decimals, "", "", 9)
                            .replace(",", "")
                    )
                    binding.etSendAmount.setSelection(binding.etSendAmount.text.length)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Recomputes the fiat preview on each edit of the amount.
        binding.etSendAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (tokenRates != null) {
                    val amount = binding.etSendAmount.text.toString().trim()
                    if (!TextUtils.isEmpty(amount)) {
                        // A lone "." becomes "0."; that setText runs this watcher again, "0."
                        // parses as 0.0, and the fiat text is cleared.
                        if (amount == ".") {
                            binding.etSendAmount.setText("0.")
                            binding.etSendAmount.setSelection(binding.etSendAmount.text.length)
                            return
                        } else {
                            val amountDouble = amount.toDouble()
                            if (amountDouble != 0.0) {
                                // Converts the typed amount to base units, e.g. "1.5" with 9
                                // decimals gives 1.5 × 10^9 = 1,500,000,000.
                                val bigDecimalAmount = BigDecimal.valueOf(10.0.pow(tokenRates!!.tokenInfo.decimals)).multiply(
                                    BigDecimal.valueOf(amountDouble)
                                )
                                binding.tvFiatAmount.text = formatFiatAmount(
                                    tokenRates!!, bigDecimalAmount.toDouble()
                                )
                                return
                            }
                        }
                    }
                    // Reached for empty or zero input, which clears the fiat text.
                    binding.tvFiatAmount.text = ""
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val address: String = binding.etAddress.text.toString().trim()

                // Any edit hides the recent-address suggestion.
                binding.tvRecent.visibility = View.INVISIBLE

                // Only a valid Solana address is looked up; no match in this wallet's saved
                // addresses for the current chain shows tvClickToAdd.
                if (AddressValidator.isSolanaAddress(address)) {
                    searchJob?.cancel()
                    searchJob = lifecycleScope.launch {
                        val result = DBService.getAddressInfoDao()
                            .getAddressInfoByAddress(
                                ParticleWallet.getWalletAddress(),
                                ParticleNetwork.getChainInfo().chainType,
                                address
                            )
                        binding.tvClickToAdd.visibility = if (result == null) View.VISIBLE else View.INVISIBLE
                    }
                } else {
                    // Invalid or partial input never offers to add the address.
                    binding.tvClickToAdd.visibility = View.INVISIBLE
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.ivAddressBook.setSafeClickListener {
            val intent = Intent(requireActivity(), AddressBookActivity::class.java)
            intent.putExtra(RouterPath.AddressBook.toString(), true)
            activityLauncher.launch(intent)
        }

        binding.tvRecent.setSafeClickListener {
            // Replacing the text runs the address watcher, which looks the address up again.
            binding.etAddress.setText(selectedRecent?.address)
            binding.etAddress.moveCursorToEnd()
            binding.tvRecent.visibility = View.INVISIBLE
        }

        binding.tvClickToAdd.setSafeClickListener {
            // The current field text is handed to the dialog as its "address" argument.
            val address = binding.etAddress.getTextOrDefault("")
            val dialog = NewAddressDialog()
            val args = Bundle()
            args.putString("address", address)
            dialog.arguments = args
            dialog.listener = object : NewAddressDialog.Listener {
                override fun onWNSAddressFound(address: String?, wnsName: String) {
                    // Setting the found address runs the address watcher again.
                    this@WalletSolSendFragment.binding.etAddress.setText(address)
                }
                override fun onAddAddressSuccess() {
                    // Reads the saved entry back and publishes its name through addressLiveData,
                    // which the observer shows in tvNote.
                    lifecycleScope.launch {
                        val adi = DBService.getAddressInfoDao().getAddressInfoByAddress(
                            ParticleWallet.getWalletAddress(),
                            ParticleNetwork.getChainInfo().chainType,
                            address
                        )
                        viewModel.addressLiveData.value = adi?.name
                        binding.tvClickToAdd.visibility = View.INVISIBLE
                    }
                }
            }
            dialog.show(childFragmentManager, "")
        }

        // A focused field gets the accent stroke and loses it again on blur; the amount field
        // below does the same.
        binding.etAddress.setOnFocusChangeListener { _, b ->
            if (b) {
                binding.mcvAddress.strokeColor =  ThemeAttrResolver.resolve(requireContext(), network.particle.theme.R.attr.pnAccent)
            } else {
                binding.mcvAddress.strokeColor = Color.TRANSPARENT
            }
        }

        binding.etSendAmount.setOnFocusChangeListener { _, b ->
            if (b) {
                binding.mcvAmount.strokeColor =  ThemeAttrResolver.resolve(requireContext(), network.particle.theme.R.attr.pnAccent)
            } else {
                binding.mcvAmount.strokeColor = Color.TRANSPARENT
            }
        }
    }

    override fun setObserver() {
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    // A missing extra gives an empty string, which leaves the address field blank.
                    val address = result.data?.getStringExtra("QR_SCAN_RESULT") ?: ""
                    binding.etAddress.setText(address)
                    binding.etAddress.setSelection(address.length)
                    // Any validation error from an earlier send attempt is cleared.
                    binding.etAddress.error = null
                }
                200 -> {
                    result.data?.let {
                        it.getStringExtra("SEARCH_ITEM_RESULT")?.let { contractAddress ->
                            if (contractAddress != tokenAddress) {
                                presetAmount = BigInteger.valueOf(0L)
                            }
                            tokenAddress = contractAddress
                            viewModel.loadTokenInfo(contractAddress)
                        }
                    }
                }
                201 -> {
                    // Handled like a scan result, but reads the address book extra.
                    val address = result.data?.getStringExtra("ADDRESS_BOOK_ITEM_RESULT") ?: ""
                    binding.etAddress.setText(address)
                    binding.etAddress.setSelection(address.length)
                    binding.etAddress.error = null
                }
            }
        }

        viewModel.ratesLiveData.observe(this) { rates ->
            binding.etSendAmount.setText("")
            tokenRates = rates
            TokenIconUtils.loadTokenLogo(rates, binding.ivTokenLogo)
            // The native coin uses the chain's native symbol, and a token with no symbol shows its
            // shortened address.
            binding.tokenSymbol.text = if (rates.tokenInfo.address == Constants.NATIVE) {
                ParticleNetwork.getNativeSymbol()
            } else if (rates.symbol.isNullOrEmpty()) {
                ellipsizeAddress(rates.tokenInfo.address)
            } else {
                rates.symbol!!
            }
            binding.tvSendCoinMax.text = formatMaxLabel(tokenAddress, rates)
            //setting amount from others divide decimals
            val divideBigDecimalAmount = BigDecimal.valueOf(presetAmount.toDouble()).divide(
                BigDecimal(10.0.pow(rates.tokenInfo.decimals.toDouble()))
            )
            // E.g. presetAmount 2,500,000 with 6 decimals gives 2.5 in the field; a zero preset
            // gives 0 and nothing is written.
            if (divideBigDecimalAmount.compareTo(BigDecimal.valueOf(0)) > 0) {
                binding.etSendAmount.setText(divideBigDecimalAmount.toDouble().toString())
            }
        }

        viewModel.addressLiveData.observe(this) {
            // Shows the saved name of the recipient address.
            binding.tvNote.text = it
        }
    }

    /** Ends the loading state of the send button. */
    fun hideLoading() = resetSendButton(this)

    override fun onResume() {
        super.onResume()

        // Only when no address has been entered is the add hint hidden and InitRecentRoutine run.
        if (TextUtils.isEmpty(binding.etAddress.text.toString().trim())) {
            binding.tvClickToAdd.visibility = View.INVISIBLE
            lifecycleScope.launch {
                InitRecentRoutine(this@WalletSolSendFragment).run()
            }
        }
    }

    companion object {
        const val defaultIndex = 0

        /**
         * Checks run in order, and the first failure focuses its field, sets its error and skips
         * the rest, so one tap shows at most one error.
         */
        private fun validateAndSend(fragment: WalletSolSendFragment) {
            var valid = true
            val amount = fragment.binding.etSendAmount.text.toString().trim()
            val address: String = fragment.binding.etAddress.text.toString().trim()
            if (address.isEmpty()) {
                fragment.binding.etAddress.requestFocus()
                fragment.binding.etAddress.error = fragment.getString(R.string.pn_address_is_empty)
                valid = false
            } else if (!Pattern.matches("^[1-9A-HJ-NP-Za-km-z]{32,44}\$", address)) {
                fragment.binding.etAddress.requestFocus()
                fragment.binding.etAddress.error =
                    fragment.getString(R.string.pn_address_incorrect)
                valid = false
            } else if (address.uppercase(Locale.ROOT) == ParticleWallet.getWalletAddress().uppercase(
                    Locale.ROOT)) {
                fragment.binding.etAddress.requestFocus()
                fragment.binding.etAddress.error =
                    fragment.getString(R.string.pn_trade_failed)
                valid = false
            } else if (amount.isEmpty() || amount.toDouble() <= 0) {
                fragment.binding.etSendAmount.requestFocus()
                fragment.binding.etSendAmount.error =
                    fragment.getString(R.string.pn_amount_empty)
                valid = false
            } else if (fragment.tokenRates != null) {
                val amountDouble = amount.toDouble()
                // E.g. "2" with 9 decimals is 2,000,000,000 base units, compared with the stored
                // balance; the check is skipped while tokenRates is null.
                if (BigDecimal.valueOf(
                        amountDouble * 10.0.pow(
                            fragment.tokenRates!!.tokenInfo.decimals.toDouble()
                        )
                    ).toBigInteger() > fragment.tokenRates!!.tokenInfo.amount) {
                    fragment.binding.etSendAmount.requestFocus()
                    fragment.binding.etSendAmount.error =
                        fragment.getString(R.string.pn_amount_insufficient)
                    valid = false
                }
            }
            if (valid) {
                // Shows loading and dims and disables the send button until hideLoading or
                // resetSendButton undoes it.
                fragment.binding.lavLoading.visibility = View.VISIBLE
                fragment.binding.mcvSend.alpha = 0.4f
                fragment.binding.mcvSend.isClickable = false
                fragment.lifecycleScope.launch {
                    // The address and the typed amount as a Double are handed on for sending.
                    SendSolanaTransactionCoroutine(
                        fragment,
                        address,
                        amount.toDouble()
                    )
                }
            }
        }

        // Hides the loading animation and enables the send button again; failures are ignored.
        @JvmStatic
        fun resetSendButton(fragment: WalletSolSendFragment) {
            try {
                fragment.binding.lavLoading.visibility = View.INVISIBLE
                fragment.binding.mcvSend.alpha = 1.0f
                fragment.binding.mcvSend.isClickable = true
            } catch (e: Exception) {
            }
        }

        /**
         * Formats a base-unit amount as fiat text with the ≈ and fiat symbol as prefix.
         */
        private fun formatFiatAmount(tokenRates: TokenInfoJoinSplTokenRates, bigDecimalAmount: Double): String {
            val fiatAmountFormat = "≈${ParticleNetwork.getFiatCoin().symbol}"
            // A null rate counts as 0.0, and the base-unit Double is truncated to a BigInteger
            // first.
            return (tokenRates.rate ?: 0.0).toRateAmountDefault(
                BigDecimal.valueOf(bigDecimalAmount).toBigInteger(),
                tokenRates.tokenInfo.decimals,
                fiatAmountFormat,
                ""
            )
        }

        /**
         * Builds the max label from the balance, with the pn_send_max text and "(" as prefix and
         * the symbol and ")" as suffix.
         */
        private fun formatMaxLabel(tokenAddress: String, rates: TokenInfoJoinSplTokenRates): String {
            // The choice follows the tokenAddress passed in, not rates.tokenInfo.address, and a
            // null symbol prints as empty.
            val symbol = if (tokenAddress == Constants.NATIVE)
                ParticleNetwork.getNativeSymbol() else
                rates.symbol
            return rates.tokenInfo.amount.toBalanceDefault(
                rates.tokenInfo.decimals,
                "${ParticleNetwork.context.getString(R.string.pn_send_max)}(",
                " ${symbol ?: ""})",
                9
            )
        }
    }

}
