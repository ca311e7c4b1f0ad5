/*
 * Shows the tokens or NFTs already picked for a batch send, takes a recipient address and starts
 * the sends. initView reads the picked type from the intent and fills one list from the static
 * selections held by the two choice fragments. When there are more than three rows, the list is
 * cut to three and a toggle is shown. The send button checks the address, runs one async task per
 * picked item off the main thread, and then either reports a failure or calls
 * BatchSendFeeQuoteCoroutine. Every activity result comes back through launcherResult to
 * onAddressResult. Depending on the result code, that method fills the address field, hides the
 * loading dialog, or calls SendAATransCoroutine with a fee mode built from feeQuotesResult.
 */
package com.zendetor.gui.ui.batch_operate.confirm

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuote
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.isSupportedDID
import com.zendetor.base.isTron
import com.zendetor.base.iaa.FeeModeGasless
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.gui.AddressBookAdapter
import com.zendetor.gui.AddressItem
import com.zendetor.gui.AddressTextWatcher
import com.zendetor.gui.BatchSendConfirmBinding
import com.zendetor.gui.BatchSendFeeQuoteCoroutine
import com.zendetor.gui.BatchSendNftTransactionCoroutine
import com.zendetor.gui.BatchSendTaskCoroutine
import com.zendetor.gui.LoadRecentAddressesCoroutine
import com.zendetor.gui.NewAddressDialog
import com.zendetor.gui.BatchSendNftAdapter
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.RecentAddressAdapter
import com.zendetor.gui.SendAATransCoroutine
import com.zendetor.gui.TokenBalanceFormatter
import com.zendetor.gui.BatchSendConfirmTokenAdapter
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.endsWithDot
import com.zendetor.gui.getChainAddressLabel
import com.zendetor.gui.getTextOrDefault
import com.zendetor.gui.isEvmAddress
import com.zendetor.gui.isSolanaAddress
import com.zendetor.gui.moveCursorToEnd
import com.zendetor.gui.parseAmount
import com.zendetor.gui.roundDownToTwoDecimals
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.setSafeClickListener
import com.zendetor.gui.ui.batch_operate.BatchSendChoiceType
import com.zendetor.gui.ui.batch_operate.BatchSendNftInfo
import com.zendetor.gui.ui.batch_operate.BatchSendTokenInfo
import com.zendetor.gui.ui.batch_operate.choice.BatchSendNFTChoiceFragment
import com.zendetor.gui.ui.batch_operate.choice.BatchSendTokenChoiceFragment
import com.zendetor.gui.ui.qr.ScanQrActivity
import com.zendetor.gui.ui.setting.address_book.AddressBookActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import com.blankj.utilcode.util.ClipboardUtils
import androidx.transition.AutoTransition
import com.blankj.utilcode.util.KeyboardUtils
import androidx.transition.TransitionManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.pow

class BatchSendConfirmActivity :
    BaseActivity<BatchSendConfirmBinding>(R.layout.pn_batch_operate_confirm_activity) {

    /**
     * Read by onAddressResult for result codes 500, 501 and 503. Code 503 also needs its
     * tokenPaymaster address to be non-null, or the !! throws.
     */
    var feeQuotesResult: FeeQuotesResult? = null
    /**
     * The address that tvRecent copies into the field. When it is null, the field is set to empty
     * text.
     */
    var recentAddress: AddressItem? = null
    /**
     * Shared by toggleTokenList and toggleNftList. Only one of them is wired up, because initView
     * attaches just one list for the chosen type.
     */
    var expanded = false

    /**
     * Only their click listeners are set here. A click copies the tapped item's address to the
     * clipboard.
     */
    val recentAdapter = RecentAddressAdapter()
    val addressBookAdapter = AddressBookAdapter()

    var job: Job? = null

    /**
     * Results of the batch send; contains [failureCode] when a send failed.
     */
    var sendResults: List<String?>? = null

    /**
     * A task result equal to this string marks a failed send. A send that throws is also turned
     * into a list holding this value.
     */
    val failureCode = "500"

    /**
     * Builds the list from the static selections, so they must be filled before this activity
     * starts.
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        with(binding) {
            // Appends the "or DID" text to the chain's address label only when the current chain
            // supports DIDs.
            etAddress.hint = getChainAddressLabel() + if (ParticleNetwork.chainInfo.isSupportedDID()) " ${getString(R.string.pn_or_did)}" else ""
            // The intent must carry a non-null "type" extra; otherwise the cast throws before
            // anything is shown.
            choiceType = intent.getSerializableExtra("type") as BatchSendChoiceType
            if (choiceType == BatchSendChoiceType.Token) {
                tvTitle.text = getString(R.string.pn_send_tokens)
                val tokenListAdapter = BatchSendConfirmTokenAdapter()

                val dataInfos = BatchSendTokenChoiceFragment.batchSendTokenInfos
                // With five tokens, rows 0 to 2 are shown, the expand row appears, and the count
                // line reads "total 5 tokens".
                if (dataInfos.size > 3) {
                    tokenListAdapter.setList(dataInfos.subList(0, 3))
                    llExpand.visibility = View.VISIBLE
                    llExpand.setOnClickListener { toggleTokenList(tokenListAdapter, dataInfos, it) }
                    // For tokens, the count is the number of selected entries.
                    tvTotalCount.text = getString(R.string.pn_network_total) + " " + dataInfos.size + " " + getString(
                        R.string.pn_tokens
                    )
                } else {
                    llExpand.visibility = View.GONE
                    tokenListAdapter.setList(dataInfos)
                }
                listRecycler.adapter = tokenListAdapter
                // The fiat total is computed from the full list, not only the rows on screen.
                tvTotal.text = getString(R.string.pn_network_total) + "≈" + formatTotalFiat(dataInfos)
            } else {
                tvTitle.text = getString(R.string.pn_send_nfts)
                val nftListAdapter = BatchSendNftAdapter()

                val dataInfos = BatchSendNFTChoiceFragment.batchSendNFTInfos
                if (dataInfos.size > 3) {
                    nftListAdapter.setList(dataInfos.subList(0, 3))
                    llExpand.visibility = View.VISIBLE
                    llExpand.setOnClickListener { toggleNftList(nftListAdapter, dataInfos, it) }
                    // For NFTs, the count is the sum of each entry's uiAmount, not the number of
                    // entries. Two entries with amounts 2 and 3 give "total 5 NFTs".
                    tvTotalCount.text = getString(R.string.pn_network_total) + " " + dataInfos.sumOf { it.uiAmount } + " " + getString(
                        R.string.pn_nfts
                    )
                } else {
                    llExpand.visibility = View.GONE
                    nftListAdapter.setList(dataInfos)
                }
                listRecycler.adapter = nftListAdapter
                // INVISIBLE rather than GONE, so the total row keeps its space in the layout even
                // though NFTs show no fiat total.
                tvTotal.visibility = View.INVISIBLE
            }

        }
    }

    /**
     * Defaults to Token until initView overwrites it from the intent. The send button uses it to
     * pick which selection to send.
     */
    var choiceType: BatchSendChoiceType = BatchSendChoiceType.Token

    /**
     * Wires the close, scan, address book, send, recent-address, add-address and text-watcher
     * handlers. The scan and address book handlers use launcherResult, which setObserver assigns.
     */
    override fun setListeners() {
        super.setListeners()
        with(binding) {
            ivClose.setSafeClickListener { finish() }

            // The scanner's result comes back to onAddressResult, which reads "QR_SCAN_RESULT"
            // when the result is RESULT_OK.
            ivScan.setSafeClickListener {
                launcherResult.launch(
                    Intent(
                        this@BatchSendConfirmActivity,
                        ScanQrActivity::class.java
                    )
                )
            }

            ivAddressBook.setSafeClickListener {
                launcherResult.launch(
                    Intent(this@BatchSendConfirmActivity, AddressBookActivity::class.java).apply {
                        // Passes true under the address-book router key. The chosen entry returns
                        // with code 201.
                        putExtra(RouterPath.AddressBook.toString(), true)
                    },
                )
            }

            mcvSend.setSafeClickListener {
                val address = etAddress.text.trim().toString()

                // validateAddress returns true when it has already shown an error. It does not
                // hand back a mapped address, so the tasks get the trimmed text as typed.
                if (validateAddress(address)) return@setSafeClickListener

                // A separate scope, not tied to the lifecycle, so the sends are not cancelled just
                // because a coroutine finishes. It is cancelled explicitly below.
                val scope = CoroutineScope(Dispatchers.Default)
                LoadingDialog.show(this@BatchSendConfirmActivity)
                // async starts each task right away. With three selected tokens, three tasks run
                // at the same time and give one result each.
                val deferredList: MutableList<Deferred<String?>> =
                    if (choiceType == BatchSendChoiceType.Token) {
                        val tokenInfos =
                            BatchSendTokenChoiceFragment.batchSendTokenInfos
                        tokenInfos.map {
                            scope.async {  BatchSendTaskCoroutine(it, address, this@BatchSendConfirmActivity).run() }
                        }.toMutableList()
                    } else {
                        BatchSendNFTChoiceFragment.batchSendNFTInfos.map {
                            scope.async {  BatchSendNftTransactionCoroutine(it, address, this@BatchSendConfirmActivity) }
                        }.toMutableList()
                    }

                // Suspends until every send returns; the tasks run on Dispatchers.Default, so
                // the main thread stays free while they are awaited. A send that throws counts
                // as a failed send.
                lifecycleScope.launch {
                    // awaitAll throws on the first failed task. The catch then collapses the whole
                    // outcome into a single failureCode entry.
                    sendResults = try {
                        deferredList.awaitAll()
                    } catch (e: CancellationException) {
                        // When the lifecycle coroutine is cancelled, for example because the
                        // activity is destroyed, the detached send scope is cancelled too, and the
                        // cancellation is rethrown as coroutines require.
                        scope.cancel()
                        throw e
                    } catch (e: Exception) {
                        listOf(failureCode)
                    }
                    // Cancels any task still running after a failure; it does nothing once all
                    // tasks have completed.
                    scope.cancel()

                    // The loading dialog is hidden here only on failure. On success it stays up
                    // while the fee-quote step runs, and result code 502 hides it later.
                    if (sendResults!!.contains(failureCode)) {
                        ToastyUtil.showErrorLong(getString(R.string.pn_send_failed))
                        LoadingDialog.hide()
                    } else {
                        BatchSendFeeQuoteCoroutine(this@BatchSendConfirmActivity)
                    }
                }
            }

            // Method references with the three-argument signature BaseQuickAdapter expects for
            // item clicks.
            recentAdapter.setOnItemClickListener(::copyRecentAddress)
            addressBookAdapter.setOnItemClickListener(::copyAddressBookItem)

            tvRecent.setSafeClickListener {
                // Hides tvRecent after use, so the suggestion can be applied once.
                etAddress.setText(recentAddress?.address)
                etAddress.moveCursorToEnd()
                tvRecent.visibility = View.INVISIBLE
            }

            tvClickToAdd.setSafeClickListener {
                // Opens the dialog pre-filled with whatever is currently typed. The callback
                // receives this activity so it can update it.
                val dialog = NewAddressDialog.newInstance(etAddress.getTextOrDefault(""))
                dialog.setDialogCallBack(AddressDialogCallBack(this@BatchSendConfirmActivity))
                dialog.show(supportFragmentManager, "")
            }

            // The watcher is given this activity, so it can react to edits using the activity's
            // state.
            etAddress.addTextChangedListener(AddressTextWatcher(this@BatchSendConfirmActivity))
        }
    }

    /**
     * Becomes true the first time the soft keyboard opens. It stays true afterwards, so any later
     * keyboard close shows the group again.
     */
    var groupHidden = false

    override fun setObserver() {
        super.setObserver()

        // Must be registered here, before any click handler calls launch on it. Every result,
        // whatever its code, goes to onAddressResult.
        launcherResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onAddressResult(it)
            }

        // The listener receives the soft keyboard height, where zero means the keyboard is hidden.
        KeyboardUtils.registerSoftInputChangedListener(this) {
            onSendStateChanged(it)
        }
    }

    /**
     * Hides the group while the keyboard is open and shows it again after the keyboard closes, so
     * the two do not overlap.
     */
    private fun onSendStateChanged(i: Int) {
        if (i == 0) {
            if (groupHidden) {
                // The 100 ms delay lets the keyboard finish closing before the group reappears.
                lifecycleScope.launch {
                    delay(100)
                    binding.group.visibility = View.VISIBLE
                }
            }
        } else {
            groupHidden = true
            binding.group.visibility = View.GONE
        }
    }

    /**
     * Switches between the full list and the first three rows. The caller only wires this up when
     * there are more than three entries, so subList(0, 3) stays in range.
     */
    private fun toggleTokenList(tokenListAdapter: BatchSendConfirmTokenAdapter, dataInfos: List<BatchSendTokenInfo>, view: View) {
        if (!expanded) {
            // Animates only the expansion; collapsing swaps the list without a transition.
            TransitionManager.beginDelayedTransition(binding.container, AutoTransition())
            binding.ivOpt.load(R.drawable.pn_ic_arrow_up)
            tokenListAdapter.setList(dataInfos)
            expanded = true
        } else {
            binding.ivOpt.load(R.drawable.pn_ic_arrow_down)
            // Collapsing goes back to the same three rows that initView showed first.
            tokenListAdapter.setList(dataInfos.subList(0, 3))
            expanded = false
        }
    }

    /**
     * Mirrors toggleTokenList for NFT entries and uses the same expanded flag.
     */
    private fun toggleNftList(nftListAdapter: BatchSendNftAdapter, dataInfos: List<BatchSendNftInfo>, view: View) {
        if (!expanded) {
            TransitionManager.beginDelayedTransition(binding.container, AutoTransition())
            binding.ivOpt.load(R.drawable.pn_ic_arrow_up)
            nftListAdapter.setList(dataInfos)
            expanded = true
        } else {
            binding.ivOpt.load(R.drawable.pn_ic_arrow_down)
            nftListAdapter.setList(null)
            nftListAdapter.setList(dataInfos.subList(0, 3))
            expanded = false
        }
    }

    /**
     * Uses the activity's own adapter field rather than the adapter parameter; both refer to the
     * same adapter because only recentAdapter is given this listener.
     */
    private fun copyRecentAddress(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ClipboardUtils.copyText(recentAdapter.data[position])
        ToastyUtil.showSuccess(getString(R.string.pn_copied_to_clipboard))
    }

    private fun copyAddressBookItem(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ClipboardUtils.copyText(addressBookAdapter.data[position])
        ToastyUtil.showSuccess(getString(R.string.pn_copied_to_clipboard))
    }

    /**
     * Handles results of the launched activities: fills the address field from the
     * scan, search or address book result, hides the loading dialog, or sends the
     * batch transaction with the chosen fee mode.
     */
    private fun onAddressResult(w: ActivityResult) {
        when {
            // Code 200 returns the search item and code 201 the address-book item. Each branch
            // puts the string in the field and moves the cursor to its end, using empty text when
            // the extra is missing.
            w.resultCode == Activity.RESULT_OK -> {
                val scanResult = w.data?.getStringExtra("QR_SCAN_RESULT")
                binding.etAddress.run {
                    setText(scanResult ?: "")
                    setSelection(text.length)
                }
            }

            // Code 200 is checked separately from RESULT_OK, so it reads its own extra key.
            w.resultCode == 200 -> {
                val searchResult = w.data?.getStringExtra("SEARCH_ITEM_RESULT")
                binding.etAddress.run {
                    setText(searchResult ?: "")
                    setSelection(text.length)
                }
            }

            w.resultCode == 201 -> {
                val addressBookItemResult = w.data?.getStringExtra("ADDRESS_BOOK_ITEM_RESULT")
                binding.etAddress.run {
                    setText(addressBookItemResult ?: "")
                    setSelection(text.length)
                }

            }

            // Returned when the flow ends without sending, so the dialog left up by the send
            // button is hidden here.
            w.resultCode == 502 -> {
                LoadingDialog.hide()
            }

            w.resultCode == 503 -> {
                // The token fee mode needs both the chosen quote from the result and the token
                // paymaster address from feeQuotesResult. If either is null, the !! throws.
                val feeQuote = w.data?.getParcelableExtra<FeeQuote>("ChoiceERC4337FeeQuoteInfo")
                val feeMode = FeeModeToken(
                    feeQuote!!,
                    feeQuotesResult?.tokenPaymaster?.tokenPaymasterAddress!!
                )

                lifecycleScope.launch {
                    SendAATransCoroutine(
                        this@BatchSendConfirmActivity,
                        feeMode,
                    ).sendAATrans()
                }
            }

            // For gasless (501) and native (500), the paymaster value is passed through as it is
            // and may be null.
            w.resultCode == 501 -> {
                val feeMode = FeeModeGasless(
                    feeQuotesResult?.verifyingPaymasterGasless,
                )
                lifecycleScope.launch {
                    SendAATransCoroutine(
                        this@BatchSendConfirmActivity,
                        feeMode,
                    ).sendAATrans()
                }
            }

            w.resultCode == 500 -> {
                val feeMode = FeeModeNative(
                    feeQuotesResult?.verifyingPaymasterNative,
                )
                lifecycleScope.launch {
                    SendAATransCoroutine(
                        this@BatchSendConfirmActivity,
                        feeMode,
                    ).sendAATrans()
                }
            }
        }
    }

    /**
     * Loads recent addresses only when the field is blank, so text entered before leaving the
     * screen is kept on return.
     */
    override fun onResume() {
        super.onResume()
        with(binding) {
            // Trimming first means a field holding only spaces also triggers the load.
            if (TextUtils.isEmpty(etAddress.text.trim().toString())) {
                lifecycleScope.launch {
                    LoadRecentAddressesCoroutine(this@BatchSendConfirmActivity)
                }
            }
        }
    }

    /**
     * Checks the entered address for the current chain. A name found in [addressMap]
     * is replaced by its mapped address first. Shows an error toast when the address
     * is empty, unknown, malformed or equal to the current wallet address.
     *
     * @param address The address string to be validated.
     * @return True if an error was shown, false if the address can be used.
     */
    private fun validateAddress(address: String): Boolean {
        // May be replaced by the mapped address, so the later format and self-address checks run
        // on the resolved value.
        var add = address
        if (add.isEmpty()) {
            binding.etAddress.requestFocus()
            ToastyUtil.showError(getString(R.string.pn_address_is_empty))
            return true
        }

        if (add.endsWithDot()) {
            // A name (DID) such as "alice.eth" must already be a key in addressMap;
            // it is then checked as the mapped address, and an unknown name is rejected.
            add = if (addressMap.containsKey(add)) addressMap[add]!! else {
                ToastyUtil.showError(getString(R.string.pn_address_incorrect))
                return true
            }
        }

        // On Tron the address must pass isSolanaAddress; on every other chain it must pass
        // isEvmAddress.
        if (if (ParticleNetwork.chainInfo.isTron()) !isSolanaAddress(add) else !isEvmAddress(
                add
            )
        ) {
            binding.etAddress.requestFocus()
            ToastyUtil.showError(getString(R.string.pn_address_incorrect))
            return true
        }

        // Compares case-insensitively against the wallet's own address for the chain (the Tron
        // wallet address on Tron). A match is rejected, so a batch cannot be sent to the sender.
        if (if (ParticleNetwork.chainInfo.isTron()) add.uppercase(
                Locale.ROOT
            ) == ParticleWallet.walletAddressWithTron.uppercase(Locale.ROOT) else add.uppercase(
                Locale.ROOT
            ) == ParticleWallet.walletAddress.uppercase(Locale.ROOT)
        ) {
            binding.etAddress.requestFocus()
            ToastyUtil.showError(getString(R.string.pn_trade_failed))
            return true
        }

        return false
    }

    /**
     * Maps a name to an address. validateAddress looks up any text for which endsWithDot holds,
     * and a missing key counts as an incorrect address.
     */
    val addressMap = LinkedHashMap<String, String>()

    /**
     * Assigned in setObserver; using it before that throws UninitializedPropertyAccessException.
     */
    lateinit var launcherResult: ActivityResultLauncher<Intent>

    companion object {
        /**
         * Formats the total fiat amount of a list of tokens.
         * @param list A list of BatchSendTokenInfo objects representing the tokens.
         * @return A formatted string representing the total fiat amount.
         */
        @SuppressLint("SetTextI18n")
        private fun formatTotalFiat(list: List<BatchSendTokenInfo>):String {
            //Total
            var sum = BigDecimal(0)

            // Each entry adds rate × parsed amount ÷ 10^decimals. If parseAmount gives 1500000 for
            // decimals 6 and the rate is 2.0, the entry adds 3.0.
            list.forEach {
                val decimals = it.tokenInfoJoinSplTokenRates.tokenInfo.decimals
                // Entries with an empty amount are skipped, so an empty list or all-empty amounts
                // give a total of zero.
                if (!TextUtils.isEmpty(it.uiAmount)) {
                    val uiAmount = it.uiAmount.parseAmount(decimals)
                    val tokenRate = it.tokenInfoJoinSplTokenRates.rate
                    // Tokens without a rate, or with a rate of zero, add nothing instead of being
                    // counted as zero.
                    if (tokenRate != null && tokenRate != 0.0) {
                        // The divisor is a power of ten, so BigDecimal division always terminates
                        // and does not throw for lack of a rounding mode.
                        val bigDecimal = BigDecimal.valueOf(tokenRate)
                            .multiply(BigDecimal(uiAmount))
                            .divide(BigDecimal.valueOf(10.0.pow(decimals)))
                        sum = sum.add(bigDecimal)
                    }
                }
            }
            // Rounds down to two decimals before formatting, so 3.999 is shown as 3.99 after the
            // fiat symbol.
            return ParticleNetwork.getFiatCoin().symbol + TokenBalanceFormatter.formatter.format(
                sum.roundDownToTwoDecimals()
            )
        }

    }

}
