/*
 * Shows one pending or finished EVM-style transaction that arrives as the TransInfoEvm parcelable
 * extra "key", and lets the user speed it up or cancel it. initView fills the screen: fee, nonce,
 * the from and to addresses with saved names, title, time, and a list of estimated asset changes.
 * Tapping speed-up or cancel runs speedUpOrCancelTrans, which derives starting gas values, stores
 * them as EvmGasParams on the activity's view model and opens ViewModelBottomSheet. When
 * gasParamsData emits, setObserver passes the params to sendEditedTransaction, which signs and
 * sends a replacement with the original nonce. transInfo must be assigned in initView before any
 * other method reads it.
 */
package com.zendetor.gui.ui.token_detail.evm

import android.content.DialogInterface
import android.net.Uri
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.connect.common.TransactionCallback
import com.connect.common.model.ConnectError
import com.zendetor.api.infrastructure.db.table.DeserializedDataType
import com.zendetor.api.infrastructure.db.table.TransInfoEvm
import com.zendetor.api.infrastructure.net.data.resp.EvmGasInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isTron
import com.zendetor.base.browser.utils.auth.BrowserUtils
import com.zendetor.base.model.EIP1559TransactionData
import com.zendetor.base.model.LegacyTransactionData
import com.zendetor.base.model.TxAction
import com.zendetor.base.utils.gweiToHexStr
import com.zendetor.base.utils.toHexStr
import com.zendetor.base.utils.toTronBase58
import com.zendetor.gui.EvmGasLogic
import com.zendetor.gui.EvmSendLogic
import com.zendetor.gui.EvmSendViewModel
import com.zendetor.gui.ExplorerUrls
import com.zendetor.gui.ViewModelBottomSheet
import com.zendetor.gui.NetworkSymbols
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.ProviderMultiEntity
import com.zendetor.gui.R
import com.zendetor.gui.TimeFormatter
import com.zendetor.gui.TransactionDetailBindingBase
import com.zendetor.gui.TransactionUtils
import com.zendetor.gui.TypedItemAdapter
import com.zendetor.gui.WalletConnectHelper
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.ellipsizeAddress
import com.zendetor.gui.formatTokenBalance
import com.zendetor.gui.formatWei
import com.zendetor.gui.hexToBigInteger
import com.zendetor.gui.setSafeClickListener
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode
import com.zendetor.gui.utils.QueryEvmType
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.viewmodel.EvmGasParams
import com.zendetor.gui.withGasBuffer
import com.blankj.utilcode.util.ClipboardUtils
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import java.math.BigInteger
import java.util.ArrayList
import kotlinx.coroutines.launch

/**
 * Binds TransInfoEvm to the detail layout and owns the speed-up and cancel flow, including the
 * loading state of the two buttons.
 */
class WalletTokenTransDetailEvmActivity : BaseActivity<TransactionDetailBindingBase>(R.layout.pn_activity_wallet_token_trans_detail_evm) {

    /**
     * Assigned once in initView from the intent extra. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var transInfo: TransInfoEvm
    /**
     * Activity-scoped view model, kept across configuration changes. It holds the gas params
     * handed to the bottom sheet and exposes gasParamsData, which setObserver watches.
     */
    private val viewModel by viewModels<EvmSendViewModel>()

    /**
     * The comparison ignores case, so a hex address in a different letter case still matches the
     * wallet. The result is appended directly after the From or To caption, so it is empty for
     * other addresses.
     */
    fun getAddressLabel(address: String): String {
        return if (address.equals(ParticleWallet.walletAddress, ignoreCase = true)) {
            "(${getString(R.string.pn_you)})"
        } else ""
    }

    /**
     * Registered as the bottom sheet's dismiss listener. It undoes every change
     * speedUpOrCancelTrans made to the buttons and animations, and the delayed transition animates
     * the spinners going away.
     */
    fun onDialogDismissed(d: DialogInterface) {
        TransitionManager.beginDelayedTransition(binding.rootLayout, AutoTransition())
        binding.cancelAnimation.visibility = View.GONE
        binding.speedUpAnimation.visibility = View.GONE
        binding.mcvSpeedUp.isClickable = true
        binding.mcvCancel.isClickable = true
        binding.mcvSpeedUp.alpha = 1f // Restore alpha
        binding.mcvCancel.alpha = 1f
    }

    fun onCloseClick(view: View){
        finish()
    }

    // editMode: 1 = speed up, 2 = cancel
    fun sendEditedTransaction(params: EvmGasParams) {
        // Mode 1 resends the original call with new fees. Mode 2 replaces it with a zero-value
        // self-transfer. Any other value does nothing.
        when(params.editMode){
            1 -> {
                val mode = params.mode
                val evm = transInfo!!
                // Throws if the sheet returned params without evmGasInfo, and the callback below
                // is then never reached.
                val evmGasInfo = params.evmGasInfo!!
                val network = ParticleNetwork
                // The two constructors take gas fields in different orders. EIP-1559 gets the gas
                // limit, then the priority fee, then the max fee. Legacy gets a single gas price,
                // taken from maxFeePerGas, before the gas limit. On legacy chains
                // speedUpOrCancelTrans fills both fee fields from the same buffered gasPrice.
                val tx = if (network.chainInfo.isEIP1559Supported) {
                    // Recipient, value, data and nonce are copied from the pending transaction.
                    // Only the fees change, so the new transaction takes the place of the old one
                    // at that nonce.
                    EIP1559TransactionData(
                        network.chainId.toString().toHexStr(),
                        ParticleWallet.walletAddress,
                        evm.to!!,
                        evm.value,
                        evm.data!!,
                        evm.nonce,
                        evmGasInfo.gasLimit.toString().toHexStr(),
                        evmGasInfo.maxPriorityFeePerGas.gweiToHexStr(),
                        evmGasInfo.maxFeePerGas.gweiToHexStr(),
                        action = TxAction.speedup.toString(),
                        gasLevel = EvmSendLogic.gasFeeModeName(mode)
                    )
                } else {
                    LegacyTransactionData(
                        network.chainId.toString().toHexStr(),
                        ParticleWallet.walletAddress,
                        evm.to!!,
                        evm.value,
                        evm.data!!,
                        evm.nonce,
                        evmGasInfo.maxFeePerGas.gweiToHexStr(),
                        evmGasInfo.gasLimit.toString().toHexStr(),
                        action = TxAction.speedup.toString(),
                        gasLevel = EvmSendLogic.gasFeeModeName(mode),
                    )
                }
                // Without an adapter the method returns quietly: nothing is sent and no message is
                // shown.
                val connectAdapter = (WalletConnectHelper.connectAdapterOf(ParticleWallet, WalletUtils) ?: return)

                connectAdapter.signAndSendTransaction(
                    ParticleWallet.walletAddress,
                    tx,
                    object : TransactionCallback {
                        // The toast shows both message and code, so the code is visible to the
                        // user.
                        override fun onError(error: ConnectError) {
                            ToastyUtil.showError(error.message + " " + error.code)
                            // These error codes mean the session is no longer valid
                            if (error.code == 10005 || error.code == 8005) {
                                // Logout is a suspend call, so it runs in lifecycleScope and is
                                // cancelled if the activity is destroyed first.
                                lifecycleScope.launch { WalletUtils.logout(ParticleWallet.wallet!!) }
                            }
                        }
                        override fun onTransaction(transaction: String?) {
                            // A null or empty hash counts as a failure, and the screen stays open.
                            // A non-empty hash closes the detail screen.
                            if (!TextUtils.isEmpty(transaction)) {
                                ToastyUtil.showSuccess("Speed up success")
                                finish()
                            } else {
                                ToastyUtil.showError(getString(R.string.pn_failed))
                            }
                        }
                    }
                )
            }
            2 -> {
                val mode = params.mode
                val evm = transInfo!!
                val evmGasInfo = params.evmGasInfo!!
                val network = ParticleNetwork
                val maxPriorityFeePerGas = evmGasInfo.maxPriorityFeePerGas
                val maxFeePerGas = evmGasInfo.maxFeePerGas
                // The fee values are in gwei and are converted to hex strings once, for whichever
                // constructor is chosen below.
                val maxPriorityFeePerGasHexStr = maxPriorityFeePerGas.gweiToHexStr()
                val maxFeePerGasHexStr = maxFeePerGas.gweiToHexStr()
                // A cancel sends zero value to the own address with the same nonce
                val tx = if (network.chainInfo.isEIP1559Supported){
                    // The original data field is kept. Only the recipient becomes the wallet
                    // itself and the value becomes 0x0.
                    EIP1559TransactionData(
                        network.chainId.toString().toHexStr(),
                        ParticleWallet.walletAddress,
                        ParticleWallet.walletAddress,
                        "0x0",
                        evm.data!!,
                        evm.nonce,
                        evmGasInfo.gasLimit.toString().toHexStr(),
                        maxPriorityFeePerGasHexStr,
                        maxFeePerGasHexStr,
                        action = TxAction.cancel.toString(),
                        gasLevel = EvmSendLogic.gasFeeModeName(mode)
                    )
                }else{
                    LegacyTransactionData(
                        network.chainId.toString().toHexStr(),
                        ParticleWallet.walletAddress,
                        ParticleWallet.walletAddress,
                        "0x0",
                        evm.data!!,
                        evm.nonce,
                        maxFeePerGasHexStr,
                        evmGasInfo.gasLimit.toString().toHexStr(),
                        action = TxAction.cancel.toString(),
                        gasLevel = EvmSendLogic.gasFeeModeName(mode)
                    )
                }
                // Same adapter lookup as for speed-up. A null adapter ends the method with nothing
                // sent.
                val connectAdapter = (WalletConnectHelper.connectAdapterOf(ParticleWallet, WalletUtils) ?: return)
                connectAdapter.signAndSendTransaction(
                    ParticleWallet.walletAddress,
                    tx,
                    object : TransactionCallback {
                        override fun onError(error: ConnectError) {
                            ToastyUtil.showError(error.message + " " + error.code)
                            // These error codes mean the session is no longer valid
                            if (error.code == 10005 || error.code == 8005) {
                                lifecycleScope.launch { WalletUtils.logout(ParticleWallet.wallet!!) }
                            }
                        }
                        override fun onTransaction(transaction: String?) {
                            if (!TextUtils.isEmpty(transaction)) {
                                ToastyUtil.showSuccess("Cancel success")
                                finish()
                            } else {
                                ToastyUtil.showError(getString(R.string.pn_failed))
                            }
                        }
                    }
                )

            }
            else -> {}
        }
    }

    /**
     * Dims or disables the buttons, derives starting fees from the pending transaction, then hands
     * them to GasEditDialog through the view model. Any exception is printed and the loading
     * state is cleared so the buttons can be used again.
     */
    suspend fun speedUpOrCancelTrans(isSpeedUp: Boolean) {
        try {
            // Speed-up shows its spinner, disables the cancel card and dims itself. Cancel shows
            // its spinner and disables both cards. onDialogDismissed and the catch block below
            // restore both cards.
            if(isSpeedUp){
                binding.speedUpAnimation.visibility = View.VISIBLE
                binding.mcvCancel.isClickable = false
                binding.mcvSpeedUp.alpha = 0.4f // Dim speedup button while loading
            }else{
                binding.cancelAnimation.visibility = View.VISIBLE
                binding.mcvSpeedUp.isClickable = false
                binding.mcvCancel.isClickable = false // Disable both buttons while loading
            }

            val oldGasLimit = transInfo.gasLimit
            // The stored limit is hex. For example, "0x5208" becomes 21000. A missing limit gives
            // null, and BigInteger.toInt keeps only the low 32 bits of a larger value.
            val gasLimit = oldGasLimit?.hexToBigInteger()?.toInt()
            val rate = viewModel.getRate()

            // Suggested fees are fetched on every tap. Their low tier is the fallback when the
            // transaction has no EIP-1559 fee of its own, and the whole result is also passed on
            // as gasResult.
            val evmGasResult = EvmGasLogic.getSuggestedGasFees()
            // On EIP-1559 chains each fee is the transaction's own value raised by withGasBuffer.
            // If that field is absent, the suggested low-tier value is used instead.
            val evmGasInfo: EvmGasInfo = if (ParticleNetwork.chainInfo.isEIP1559Supported){
                val maxFeePerGas = transInfo.maxFeePerGas
                    ?.let { maxFeePerGas -> withGasBuffer(maxFeePerGas) }
                    ?: evmGasResult.low.maxFeePerGas

                val maxPriorityFeePerGas = transInfo.maxPriorityFeePerGas
                    ?.let { maxPriorityFeePerGas -> withGasBuffer(maxPriorityFeePerGas) }
                    ?: evmGasResult.low.maxPriorityFeePerGas
                // Only an exact 0 is replaced here. A null limit stays null in evmGasInfo.
                var lTempGasLimit = gasLimit
                // A zero gas limit falls back to the plain transfer limit
                if (lTempGasLimit == 0) {
                    lTempGasLimit = 21000
                }
                EvmGasInfo(
                    maxFeePerGas,
                    maxPriorityFeePerGas,
                    0,
                    0,
                    lTempGasLimit,
                    "0"
                )
            }else{
                // Legacy chains have one gas price, so both fee fields get the same buffered
                // value. A missing gasPrice throws, and the catch block resets the buttons.
                val maxFeePerGas = withGasBuffer(transInfo.gasPrice!!)
                val maxPriorityFeePerGas = withGasBuffer(transInfo.gasPrice!!)
                var lTempGasLimit = gasLimit
                if (lTempGasLimit == 0) {
                    lTempGasLimit = 21000
                }
                EvmGasInfo(
                    maxFeePerGas,
                    maxPriorityFeePerGas,
                    0,
                    0,
                    lTempGasLimit,
                    "0"
                )
            }

            // Unlike lTempGasLimit above, this value falls back to 21000 for both a missing and a
            // zero limit. For example, "0x0" gives 0, which is rejected by takeIf, which gives
            // 21000.
            val gasLimitForParams = transInfo.gasLimit
                ?.hexToBigInteger()
                ?.toInt()
                .takeIf { it != null && it != 0 }
                ?: 21000

            // Speed-up opens in the customize fee mode and cancel opens in the standard mode.
            // sendEditedTransaction passes the mode back as the gasLevel name.
            val mode = if (isSpeedUp) GasFeeMode.customize else GasFeeMode.standard

            // These numbers must match the branches in sendEditedTransaction: 1 for speed-up, 2
            // for cancel.
            val editMode = if (isSpeedUp) {
                1
            } else {
                2
            }

            val gasParams = EvmGasParams(
                gasResult = evmGasResult,
                gasLimit = gasLimitForParams,
                rate = rate,
                mode = mode,
                evmGasInfo = evmGasInfo,
                editMode = editMode
            )
            // The params are stored before the sheet is shown. The send itself happens later, only
            // when gasParamsData emits.
            viewModel.gasParams = gasParams
            // Dismissing the sheet by any route runs onDialogDismissed, so the loading state is
            // cleared even if nothing is sent.
            ViewModelBottomSheet().apply { dismissListener = DialogInterface.OnDismissListener(::onDialogDismissed) }.show(
                supportFragmentManager,
                ""
            )

        }catch (e: Exception){
            // Reached on failures such as a failed fee fetch or a missing gasPrice. The button
            // state is reset here, because no sheet opened to do it.
            e.printStackTrace()
            binding.cancelAnimation.visibility = View.GONE
            binding.speedUpAnimation.visibility = View.GONE
            binding.mcvSpeedUp.isClickable = true
            binding.mcvCancel.isClickable = true
            binding.mcvSpeedUp.alpha = 1f
            binding.mcvCancel.alpha = 1f
        }
    }

    fun updateFeeText() {
        val chainInfo = ParticleNetwork

        // The leading space separates the amount from the symbol when the two strings are joined.
        val symbol = " ${NetworkSymbols.getNativeSymbol(chainInfo)}"

        // A stored fee string wins over any computed fee. Both chain branches then show it the
        // same way, formatted from wei with the native symbol.
        if (!TextUtils.isEmpty(transInfo!!.fees)) {
            if(ParticleNetwork.chainInfo.isTron){
                val amount = if(transInfo!!.value != null){
                    formatTokenBalance(transInfo!!.value!!,
                        chainInfo.chainInfo.nativeCurrency.decimals, 9)
                }else{
                    ""
                }
                binding.tvFee.text = formatWei(transInfo.fees.toString()) + symbol
            }else{
                binding.tvFee.text = formatWei(transInfo.fees.toString()) + symbol
            }
        }else{
            if (ParticleNetwork.chainInfo.isTron){
                val symbol = NetworkSymbols.getNativeSymbol(chainInfo)
                val amount = if(transInfo!!.value != null){
                    formatTokenBalance(transInfo!!.value!!,
                        chainInfo.chainInfo.nativeCurrency.decimals, 9)
                }else{
                    ""
                }
            }else{
                // Outside Tron, the fee is computed when none is stored. Any missing field hit by
                // !! throws, the exception is printed, and tvFee keeps its previous text.
                try {
                    val fees: BigInteger
                    if (ParticleNetwork.chainInfo.isEIP1559Supported){
                        val gasLimit = transInfo.gasLimit!!.hexToBigInteger()
                        val maxFeePerGas = transInfo.maxFeePerGas!!.hexToBigInteger()
                        // Uses the max fee per gas. Example: limit 0x5208
                        // (21000) times 0x3b9aca00 (1 gwei) gives 21000 gwei.
                        fees = gasLimit.multiply(maxFeePerGas)
                        // formatWei takes a hex string, so the decimal product is converted back
                        // to hex first.
                        binding.tvFee.text = formatWei(fees.toString().toHexStr()) + symbol
                    }else{
                        // On legacy chains the fee is gas limit times gas price. If either is
                        // missing or unparsable, the fee is 0 and a zero fee is displayed.
                        fees = try {
                            val gasLimit = transInfo.gasLimit!!.hexToBigInteger()
                            val gasPrice = transInfo.gasPrice!!.hexToBigInteger()
                            gasLimit.multiply(gasPrice)
                        }catch (e: Exception){
                            BigInteger.valueOf(0)
                        }
                        binding.tvFee.text = formatWei(fees.toString().toHexStr()) + symbol
                    }
                    val value = transInfo.value!!.hexToBigInteger()
                    val total =  fees.add(value)
                    formatWei(total.toString().toHexStr())
                }catch (error: Exception){
                    error.printStackTrace()
                }
            }
        }
    }

    /**
     * The address is shown after toTronBase58 conversion and ellipsized. The case-insensitive
     * wallet check decides both the "you" label and whether a saved name is looked up.
     */
    fun syncTransFromInfo() {
        val from = transInfo.from!!
        val tronAddr = from.toTronBase58()
        val ownerByWallet = transInfo.from!!.equals(ParticleWallet.walletAddress, true)
        binding.fromLabel.text = getString(R.string.pn_from)+getAddressLabel(transInfo.from!!)
        binding.tvFromAddress.text = tronAddr.ellipsizeAddress()
        if (!ownerByWallet) {
            // The saved-name lookup is a database call, so it runs in lifecycleScope. Rows are
            // keyed by the wallet address, the chain type and the counterparty address, all in
            // converted form.
            lifecycleScope.launch {
                val fontName = DBService.addressInfoDao.getAddressInfoByAddress(
                    ParticleWallet.walletAddress.toTronBase58(),
                    ParticleNetwork.chainInfo.chainType,
                    tronAddr
                )
                // A missing row or a blank name hides the name row, so a stale name never stays
                // visible.
                if (fontName!=null && !TextUtils.isEmpty(fontName.name)) {
                    binding.fromNameLayout.visibility = View.VISIBLE
                    binding.fromName.text = fontName.name
                }else{
                    binding.fromNameLayout.visibility = View.GONE
                }
            }
        }else{
            binding.fromNameLayout.visibility = View.GONE
        }
    }



    fun syncTransToInfo() {
        var to = transInfo!!.to!!.toTronBase58()
        binding.toLabel.text = getString(R.string.pn_to)+getAddressLabel(transInfo!!.to!!)
        var ownerByWallet = transInfo.to!!.equals(ParticleWallet.walletAddress, true)
        binding.tvToAddress.text = to.ellipsizeAddress()
        // For these two deserialized types, the displayed recipient becomes the first estimated
        // token change's toAddress, replacing transInfo.to. A null toAddress keeps the converted
        // transInfo.to.
        if (transInfo.deserializedData?.type == DeserializedDataType.Rss3TokenSend.value ||
            transInfo.deserializedData?.type == DeserializedDataType.Rss3Erc20Approve.value) {
            val toAddress = transInfo.deserializedData?.estimatedChanges?.tokens?.get(0)?.toAddress
            if (toAddress != null) {
                to = toAddress
                binding.toLabel.text = getString(R.string.pn_to)+getAddressLabel(to)
                ownerByWallet = transInfo.to!!.equals(ParticleWallet.walletAddress, true)
                binding.tvToAddress.text = to.ellipsizeAddress()
            }
        }
        // As in syncTransFromInfo, a saved name is looked up only when the recipient check says it
        // is not the wallet.
        if (!ownerByWallet){
            lifecycleScope.launch {
                val fontName =  DBService.addressInfoDao.getAddressInfoByAddress(
                    ParticleWallet.walletAddress.toTronBase58(),
                    ParticleNetwork.chainInfo.chainType,
                    to
                )
                if (fontName!=null && !TextUtils.isEmpty(fontName.name)) {
                    binding.toNameLayout.visibility = View.VISIBLE
                    binding.toName.text = fontName.name
                }else{
                    binding.toNameLayout.visibility = View.GONE
                }
            }
        }else{
            binding.toNameLayout.visibility = View.GONE
        }
    }

    override fun initView() {
        // A missing extra, or one of another type, makes this cast throw and the activity cannot
        // start. Everything below depends on this assignment happening first.
        transInfo = intent.getParcelableExtra<Parcelable>("key") as TransInfoEvm
        binding.bind(transInfo)
        // The fee is set here, after binding, so it overrides any fee text the binding may have
        // set.
        updateFeeText()
        LogUtils.i(transInfo)
        if (TextUtils.isEmpty(transInfo.nonce)){
            binding.tvNonce.text = ""
            binding.nonceLayout.visibility = View.GONE
        }else{
            // The nonce is stored in hex and shown in decimal. For example, "0x1a" is shown as
            // "#26".
            val nonce = transInfo.nonce!!.hexToBigInteger().toString()
            binding.tvNonce.text = "#$nonce"
            binding.nonceLayout.visibility = View.VISIBLE
        }
        syncTransFromInfo()
        syncTransToInfo()
        binding.tvTitle.text = TransactionUtils.getTransactionTitle(this, transInfo)
        binding.tvTime.text = TimeFormatter.formatTimestamp(transInfo.timestamp)

        // Both spinners use the same animation, picked by the current theme.
        val animationId = if (ParticleNetwork.isDarkMode) {
            com.zendetor.base.R.raw.circle_dark
        }else{
            com.zendetor.base.R.raw.circle_light
        }
        binding.speedUpAnimation.setAnimation(animationId)
        binding.cancelAnimation.setAnimation(animationId)

        // List entries follow a fixed order: natives first, then tokens, then NFTs. If there is no
        // deserialized data, the adapter gets an empty list.
        val assetChanges = transInfo.deserializedData?.estimatedChanges
        val natives = assetChanges?.natives
        val tokens = assetChanges?.tokens
        val nfts = assetChanges?.nfts
        val assetChangeInfos = ArrayList<ProviderMultiEntity>()

        // Item types: 0 = native, 1 = token, 2 = nft
        natives?.let{
            for (native in it){
                // Native changes with an amountChange of exactly "0" are left out. Every token and
                // NFT entry is kept.
                if (native.amountChange!="0"){
                    val transItem = ProviderMultiEntity(0)
                    transItem.transInfo = transInfo
                    transItem.estimatedNative = native
                    // Each item carries the whole transaction plus its one change, and isChecked
                    // holds the result of TransactionUtils.isOutgoing.
                    transItem.isChecked = TransactionUtils.isOutgoing(transInfo)
                    assetChangeInfos.add(transItem)
                }

            }
        }
        tokens?.let{
            for (token in it){
                val transItem = ProviderMultiEntity(1)
                transItem.transInfo = transInfo
                transItem.estimatedToken = token
                transItem.isChecked = TransactionUtils.isOutgoing(transInfo)
                assetChangeInfos.add(transItem)
            }
        }
        nfts?.let{
            for (nft in it){
                val transItem = ProviderMultiEntity(2)
                transItem.transInfo = transInfo
                transItem.estimatedNft = nft
                transItem.isChecked = TransactionUtils.isOutgoing(transInfo)
                assetChangeInfos.add(transItem)
            }
        }


        val rclav = TypedItemAdapter(assetChangeInfos)
        binding.recyclerView.adapter = rclav
    }

    override fun setListeners() {
        binding.btnClose.setOnClickListener { onCloseClick(it) }
        // The explorer URL uses the lowercased hash. A missing hash throws when tapped.
        binding.ivQueryDetail.setSafeClickListener{
            val url = ExplorerUrls.getEvmExplorerUrl(QueryEvmType.Tx, transInfo!!.hash!!.lowercase())
            LogUtils.i("url:$url")
            BrowserUtils.loadURI(this, Uri.parse(url))
        }

        binding.mcvCancel.setSafeClickListener{
            // speedUpOrCancelTrans is a suspend function, so each tap launches it in
            // lifecycleScope.
            lifecycleScope.launch {
                speedUpOrCancelTrans(false)
            }
        }

        binding.mcvSpeedUp.setSafeClickListener{
            lifecycleScope.launch {
                speedUpOrCancelTrans(true)
            }
        }

        binding.tvFromAddress.setSafeClickListener{
            val from =  transInfo.from!!
            // The copied text is the converted form, the same one shown on screen.
            ClipboardUtils.copyText(from.toTronBase58())
            ToastyUtil.showSuccess(getString(R.string.pn_copied_to_clipboard))
        }
        binding.tvToAddress.setSafeClickListener {
            var to =  transInfo.to!!
            to = to.toTronBase58()
            // This mirrors the recipient replacement in syncTransToInfo, so the copied address is
            // the one displayed. A substituted toAddress is copied without conversion.
            if (transInfo.deserializedData?.type == DeserializedDataType.Rss3TokenSend.value ||
                transInfo.deserializedData?.type == DeserializedDataType.Rss3Erc20Approve.value
                ) {
                val addressFinal = transInfo.deserializedData?.estimatedChanges?.tokens?.get(0)?.toAddress
                if (addressFinal != null) {
                    to = addressFinal
                }
            }
            ClipboardUtils.copyText(to!!)
            ToastyUtil.showSuccess(getString(R.string.pn_copied_to_clipboard))
        }
    }

    override fun setObserver() {
        super.setObserver()
        // LiveData delivers only while the activity is at least started. Each delivered value
        // triggers one signAndSendTransaction through sendEditedTransaction.
        viewModel.gasParamsData.observe(this){ params ->
            sendEditedTransaction(params)
        }
    }


}
