/*
 * Screen where the user enters a token contract address and adds that token to the local lists for
 * the current chain. The address is checked as EVM or Solana depending on the chain. It is then
 * looked up first in the local token table and then over the network, and the first match fills
 * the form. The keyboard listener and the text watcher share the error view and the symbol and
 * decimals fields. A successful lookup stores the match in selectedToken and enables the add
 * container. onAddClicked then writes the database rows and finishes with RESULT_OK, while the
 * view model's loading flag gates saving, back and close.
 */
package com.zendetor.gui.ui.add_custom_token

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.db.table.TokenInfo
import com.zendetor.api.infrastructure.net.data.resp.CustomTokenResult
import com.zendetor.api.service.DBService
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.AddressValidator
import com.zendetor.gui.AmountInputBinding
import com.zendetor.gui.LoadingViewModel
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.TokenBalanceFormatter
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.getTextOrDefault
import com.blankj.utilcode.util.KeyboardUtils
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.pow
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AddCustomTokenActivity : BaseActivity<AmountInputBinding>(R.layout.pn_activity_add_custom_token) {

    /**
     * Stays false until the keyboard has been shown once, so the hidden keyboard at start-up does
     * not raise an empty-address error.
     */
    private var hasFocused = false
    private val viewModel by viewModels<LoadingViewModel>()

    /**
     * Set only by showSearchResult; while it is null, onAddClicked finishes without writing
     * anything.
     */
    private var selectedToken: CustomTokenResult? = null

    /**
     * Holds the lookup in flight so each edit can cancel the previous one before a stale result
     * reaches the form.
     */
    private var searchJob: Job? = null

    /**
     * Called by KeyboardUtils with the keyboard height; the address is validated only when the
     * keyboard closes after having been open.
     */
    private fun onKeyboardStateChanged(keyboardHeight: Int) {
        // a height of 0 means the keyboard was hidden
        if (keyboardHeight == 0) {
            if (!hasFocused) {
                return
            }
            val address = binding.etAddress.getTextOrDefault("")
            if (TextUtils.isEmpty(address)) {
                // empty error
                binding.tvError.visibility = View.VISIBLE
                binding.tvError.text = getString(R.string.pn_token_address_empty_error)
                binding.etThird.setText("")
                binding.etSecond.setText("")
            } else {
                // The chain type picks the validator, matching the branch used by the text
                // watcher.
                val isValidAddress = if (ParticleNetwork.isEvmChain()) AddressValidator.isEvmAddress(address)
                    else AddressValidator.isSolanaAddress(address)
                if (!isValidAddress) {
                    showInvalidAddressError()
                }
            }
        } else {
            hasFocused = true
        }
    }

    override fun initView() {
        binding.setViewModel(viewModel)
        disableAddButton()

        // Showing the keyboard here reports a non-zero height to onKeyboardStateChanged, which is
        // what sets hasFocused.
        lifecycleScope.launch {
            delay(200)
            KeyboardUtils.showSoftInput(binding.etAddress)
            binding.etAddress.requestFocus()
        }
    }

    override fun onBackPressed() {
        // While a save is marked loading, the first back press only clears the flag and a second
        // one closes the screen.
        if (viewModel.loading.get() == true) {
            viewModel.loading.set(false)
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in setListeners, which is tied to this activity's window.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    override fun setListeners() {
        KeyboardUtils.registerSoftInputChangedListener(this) { onKeyboardStateChanged(it) }
        binding.ivClear.setOnClickListener {
            onCloseClicked(it)
        }
        binding.etAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Each edit first returns the screen to a neutral state: add is disabled, the pending
            // lookup is cancelled and the error is hidden.
            override fun afterTextChanged(p0: Editable?) {
                val address = binding.etAddress.getTextOrDefault("")
                disableAddButton()
                searchJob?.cancel()
                binding.tvError.visibility = View.INVISIBLE
                if (ParticleNetwork.isEvmChain()) {
                    if (!AddressValidator.isEvmAddress(address)) {
                        // Invalid text shows an error only past 32 characters, so a half-typed
                        // 20-character address stays quiet while a 40-character invalid one is
                        // flagged.
                        if (address.length > 32) {
                            showInvalidAddressError()
                        }
                    } else {
                        searchJob?.cancel()
                        searchJob = lifecycleScope.launch {
                            try {
                                // A token already stored under this chain name, chain id and
                                // address shows the exists error, and no network call is made.
                                val dbToken = DBService.splTokenDao.getSplToken(ParticleNetwork.getChainName(),
                                    ParticleNetwork.getChainId(), address)
                                if (dbToken != null) {
                                    binding.tvError.visibility = View.VISIBLE
                                    binding.tvError.text = getString(R.string.pn_token_address_exists_error)
                                    binding.etThird.setText("")
                                    binding.etSecond.setText("")
                                    return@launch
                                }
                                // The wallet address is sent with the token address; an empty
                                // result list is treated as an invalid address.
                                val response = ParticleNetwork.evm.getTokensByTokenAddresses(ParticleWallet.getWalletAddress(), listOf(address))
                                if (response.result.isNotEmpty()) {
                                    showSearchResult(response.result)
                                } else {
                                    showInvalidAddressError()
                                    disableAddButton()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    // Same flow as the EVM branch, using the Solana validator and client.
                    if (!AddressValidator.isSolanaAddress(address)) {
                        if (address.length > 32) {
                            showInvalidAddressError()
                        }
                    } else {
                        searchJob?.cancel()
                        searchJob = lifecycleScope.launch {
                            try {
                                val dbToken = DBService.splTokenDao.getSplToken(ParticleNetwork.getChainName(),
                                    ParticleNetwork.getChainId(), address)
                                if (dbToken != null) {
                                    binding.tvError.visibility = View.VISIBLE
                                    binding.tvError.text = getString(R.string.pn_token_address_exists_error)
                                    binding.etThird.setText("")
                                    binding.etSecond.setText("")
                                    return@launch
                                }
                                val response = ParticleNetwork.solana.getTokensByTokenAddresses(ParticleWallet.getWalletAddress(), listOf(address))
                                if (response.result.isNotEmpty()) {
                                    showSearchResult(response.result)
                                } else {
                                    showInvalidAddressError()
                                    disableAddButton()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        })
        binding.mcvContainer.setOnClickListener {
            onAddClicked(it)
        }
    }

    /**
     * Same loading-aware behaviour as onBackPressed.
     */
    fun onCloseClicked(v: View) {
        if (viewModel.loading.get() == true) {
            viewModel.loading.set(false)
        } else {
            finish()
        }
    }

    private fun disableAddButton() {
        binding.mcvContainer.isEnabled = false
        binding.mcvContainer.alpha = 0.4f
    }

    fun onAddClicked(v: View) {
        if (viewModel.loading.get() != true) {
            // The first click sets loading and performs the save; further clicks while loading
            // do nothing.
            viewModel.loading.set(true)
            // The token is read once into a local value so the rows are built from a single
            // snapshot of selectedToken.
            lifecycleScope.launch {
                val token = selectedToken
                if (token == null) {
                    setResult(RESULT_OK)
                    finish()
                    return@launch
                }

                val chainName = ParticleNetwork.getChainName()
                val chainId = ParticleNetwork.getChainId()

                // Stores the token's metadata for the current chain, independent of any wallet.
                DBService.splTokenDao.insert(SplToken(chainName, chainId, token.address, token.symbol,
                    token.decimals, token.name, token.image))

                // The wallet row parses amount as an integer string. The last argument is 10
                // raised to decimals, for example 1,000,000 for 6 decimals.
                val tokenInfo = TokenInfo(ParticleWallet.getWalletAddress(), ParticleNetwork.getChainName(),
                    ParticleNetwork.getChainId(), token.address,
                    token.symbol, BigInteger(token.amount), token.decimals, 1, System.currentTimeMillis(),
                    BigDecimal.valueOf(10.0.pow(token.decimals.toDouble())).toBigInteger()
                )

                DBService.tokenInfoDao.insert(tokenInfo)
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * When the symbol is empty, the label is the first five characters of the address plus "...",
     * for example "0x123..." for "0x1234abcd".
     */
    private fun getTokenLabel(token: CustomTokenResult): String {
        return if (TextUtils.isEmpty(token.symbol)) token.address.substring(0, 5) + "..."
            else token.symbol
    }

    private fun showSearchResult(tokens: List<CustomTokenResult>) {
        // Only the first result is kept, even when the response lists several tokens.
        selectedToken = tokens.firstOrNull()

        binding.etThird.setText(
            getTokenLabel(selectedToken!!)
        )

        binding.etSecond.setText(selectedToken!!.decimals.toString())
        binding.setText(selectedToken!!.image)
        binding.tvName.setText(selectedToken!!.name)
        // The raw amount is scaled by decimals and suffixed with a space and the symbol; the
        // remaining arguments are passed through to TokenBalanceFormatter as given.
        binding.tvHint.setText(
            TokenBalanceFormatter.formatAmountDefaults(
                BigInteger(selectedToken!!.amount),
                selectedToken!!.decimals,
                "",
                " ${selectedToken!!.symbol}", 0, 16
            )
        )

        // This is the only place the add container is re-enabled; disableAddButton undoes it on
        // every edit.
        binding.mcvContainer.isEnabled = true
        binding.mcvContainer.alpha = 1f
    }

    /**
     * Clears the symbol and decimals fields so values from an earlier match do not remain next to
     * the error.
     */
    private fun showInvalidAddressError() {
        binding.tvError.visibility = View.VISIBLE
        binding.tvError.text = getString(R.string.pn_token_address_invalid_error)
        binding.etThird.setText("")
        binding.etSecond.setText("")
    }
}
