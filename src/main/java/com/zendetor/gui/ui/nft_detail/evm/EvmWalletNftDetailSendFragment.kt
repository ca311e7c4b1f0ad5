/*
 * Sends one EVM NFT from the current wallet to the typed address. When the NFT loads, a gas
 * estimate starts, and its medium tier fills gasLimit, the two fee fields and the shown normal and
 * max fees. Tapping send checks the address and waits for both the NFT and a gas limit, shows the
 * loading state and starts NftSendJob. launcherResult delivers the fee choice screen's result, and
 * onFeeModeResult then signs and sends walletAddress with the chosen fee mode.
 */
package com.zendetor.gui.ui.nft_detail.evm

import com.zendetor.gui.ui.nft_detail.NftDetailFragment
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ScreenUtils
import com.connect.common.TransactionCallback
import com.connect.common.model.ConnectError
import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuote
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.iaa.FeeModeGasless
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.iaa.FeeModeToken
import com.zendetor.gui.AddressItem
import com.zendetor.gui.AddressValidator
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.EvmSendViewModel
import com.zendetor.gui.InitRecentCoroutine
import com.zendetor.gui.LoadNftCoroutine
import com.zendetor.gui.NftSendBindingBase
import com.zendetor.gui.NftSendJob
import com.zendetor.gui.NetworkFee
import com.zendetor.gui.NftSendSuccessCoroutine
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.RecentAddressStore
import com.zendetor.gui.WalletConnectHelper
import com.zendetor.gui.WalletNftDetailViewModel
import com.zendetor.gui.sendNftInitData
import com.zendetor.gui.setSafeClickListener
import com.zendetor.gui.updateGasUi
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import java.nio.ByteBuffer

/**
 * Sends the EVM NFT of the host's params to the typed address. Fees follow the medium tier of the
 * suggested gas fees, refreshed while the screen is open; in AA mode the fee is paid in the mode
 * picked on the fee choice screen.
 */
class EvmWalletNftDetailSendFragment :
    BaseBindingFragment<NftSendBindingBase>(R.layout.pn_fragment_wallet_nft_detail_send_evm) {

    /**
     * Both view models are scoped to the activity: viewModel carries the params and the loaded
     * NFT, and sendViewModel carries the gas job and its estimate.
     */
    private val viewModel by activityViewModels<WalletNftDetailViewModel>()
    private val sendViewModel by activityViewModels<EvmSendViewModel>()

    /**
     * These fields are set by the observers below; the send click does nothing until nftInfo and
     * gasLimit are both non-null.
     */
    var nftInfo: NftInfo? = null
    var recentAddress: AddressItem? = null
    var gasLimit: Int? = null
    /**
     * These hold the medium tier's fees in gwei, the unit gweiFee expects.
     */
    var maxPriorityFee: Double? = null
    var maxFee: Double? = null

    /** The encoded transaction sent for AA fee quotes and then sent with the chosen fee mode. */
    var walletAddress: String? = null
    /**
     * onFeeModeResult reads the paymasters from here, and a token choice requires tokenPaymaster
     * to be set, since its address is force-read.
     */
    var feeQuotes: FeeQuotesResult? = null
    /**
     * initView registers this launcher; its callback passes each result to onFeeModeResult.
     */
    lateinit var launcherResult: ActivityResultLauncher<Intent>
    /**
     * This is a Lazy holder: the screen width is read on the first access to its value and kept
     * after that.
     */
    val contentWidth = lazy { ScreenUtils.getScreenWidth() }

    /**
     * This is always standard on this screen and is only handed to NftSendJob.
     */
    private val gasFeeMode = GasFeeMode.standard

    companion object {
        /** Reads an asset of the fragment's app into a direct buffer, e.g. "models/a.glb". */
        @JvmStatic
        fun bufferFromAsset(fragment: EvmWalletNftDetailSendFragment, path: String): ByteBuffer =
            NftDetailFragment.readAssetBuffer(fragment, path)
    }

    override fun initView() {
        super.initView()
        binding.setSendState(viewModel)
        val params = viewModel.nftDetailParams
        params.receiverAddress?.let { binding.etAddress.setText(it) }
        // The amount field starts at 1.
        binding.etAmount.setText("1")
        if (params.tokenId != null) {
            viewModel.getNftByMintTokenId(params.mint, params.tokenId)
        } else {
            viewModel.getNftByMint(params.mint)
        }
        launcherResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onFeeModeResult(it)
        }
        // InitRecentCoroutine runs in the fragment's lifecycle scope, so it is cancelled along
        // with the fragment.
        lifecycleScope.launch { InitRecentCoroutine(this@EvmWalletNftDetailSendFragment).execute() }
    }

    override fun setListeners() {
        binding.back.setSafeClickListener { requireActivity().finish() }
        binding.tvRecent.setSafeClickListener {
            // The click does nothing until a recent address has been set.
            recentAddress?.let { binding.etAddress.setText(it.address) }
        }
        binding.mcvSend.setSafeClickListener {
            // An invalid address only marks the field and returns before the loading state starts,
            // so nothing needs resetting.
            if (!AddressValidator.isEvmAddress(getReceiverAddress())) {
                binding.etAddress.error = getString(R.string.pn_address_incorrect)
                return@setSafeClickListener
            }
            if (nftInfo == null || gasLimit == null) return@setSafeClickListener
            binding.lottieLoading.visibility = View.VISIBLE
            // The disabled button blocks a second send until resetSendState enables it again.
            binding.mcvSend.isEnabled = false
            lifecycleScope.launch { NftSendJob(this@EvmWalletNftDetailSendFragment, gasFeeMode) }
        }
    }

    override fun setObserver() {
        viewModel.nftInfo.observe(this) {
            nftInfo = it
            binding.setNftInfo(it)
            lifecycleScope.launch { LoadNftCoroutine(this@EvmWalletNftDetailSendFragment, it).execute() }
            // The estimate transfers to the wallet itself, so it needs no receiver yet.
            sendViewModel.gasJob?.cancel()
            // Cancelling the previous job first means each new NFT value leaves only one estimate
            // running. A null isSemiFungible counts as false.
            sendViewModel.gasJob = lifecycleScope.launch {
                sendViewModel.sendNftInitData(
                    it.isSemiFungible ?: false, it.mint, ParticleWallet.walletAddress, it.tokenId
                )
            }
        }
        sendViewModel.gasEstimateData.observe(this) {
            gasLimit = it.gasLimit
            // The medium tier supplies both the priority fee and the max fee.
            maxPriorityFee = it.evmGasResult.medium.maxPriorityFeePerGas.toDouble()
            maxFee = it.evmGasResult.medium.maxFeePerGas.toDouble()
            val symbol = ParticleNetwork.getChainInfo().nativeCurrency.symbol
            // gwei × gas limit / 1e9 is the fee in the native token.
            val normal = gweiFee(it.evmGasResult.baseFee.toDouble() + maxPriorityFee!!, it.gasLimit)
            // Normal is the base fee plus the priority fee, and max is maxFee alone. For example,
            // a base of 20 and a priority of 1.5 gwei at a gas limit of 21000 give 451500 / 1e9 =
            // 0.0004515, and a maxFee of 30 gives 0.00063.
            val max = gweiFee(maxFee!!, it.gasLimit)
            binding.tvNormalFee.text = "${normal.toPlainString()} $symbol"
            binding.tvMaxFee.text = "${max.toPlainString()} $symbol"
            // Outside AA mode the native balance must cover the max fee, as on the token send screen.
            if (!ParticleNetwork.isAAModeEnable()) lifecycleScope.launch {
                // The fee strings are passed empty; only the two amounts feed updateGasUi.
                updateGasUi(NetworkFee(normal.toDouble(), "", max.toDouble(), ""), this@EvmWalletNftDetailSendFragment)
            }
        }
    }

    /**
     * BigDecimal.valueOf goes through the double's decimal string, which avoids binary noise. The
     * division keeps nine places rounding down, so 0.1 gwei × 1 gas = 1e-10 becomes 0, and
     * stripTrailingZeros then shows 0.0004515 rather than 0.000451500.
     */
    private fun gweiFee(gwei: Double, limit: Int): BigDecimal =
        BigDecimal.valueOf(gwei).multiply(BigDecimal.valueOf(limit.toLong()))
            .divide(BigDecimal.TEN.pow(9), 9, RoundingMode.DOWN).stripTrailingZeros()

    /**
     * The address is trimmed, so surrounding spaces neither fail the address check nor get saved
     * as recent.
     */
    fun getReceiverAddress(): String = binding.etAddress.text.toString().trim()

    /** Ends the loading state before any transaction was handed to a signer. */
    fun resetSendState() {
        binding.lottieLoading.visibility = View.INVISIBLE
        binding.mcvSend.isEnabled = true
    }

    /** Ends the loading state after the signer reported an error. */
    fun onSendReset() {
        resetSendState()
    }

    // Result codes of the fee mode choice: 502 cancel, 503 token, 501 gasless, 500 native
    private fun onFeeModeResult(result: ActivityResult) {
        // Code 503 expects a FeeQuote extra in the result intent. Codes 501 and 500 pass their
        // paymaster from feeQuotes, which may be null. Any code not listed leaves the loading
        // state on.
        when (result.resultCode) {
            502 -> resetSendState()
            503 -> {
                val quote: FeeQuote = result.data!!.getParcelableExtra("ChoiceERC4337FeeQuoteInfo")!!
                sendWithFeeMode(FeeModeToken(quote, feeQuotes?.tokenPaymaster?.tokenPaymasterAddress!!))
            }
            501 -> sendWithFeeMode(FeeModeGasless(feeQuotes?.verifyingPaymasterGasless))
            500 -> sendWithFeeMode(FeeModeNative(feeQuotes?.verifyingPaymasterNative))
        }
    }

    private fun sendWithFeeMode(mode: FeeMode) {
        // With no connect adapter, the send ends before signing and the button is enabled again.
        val adapter = WalletConnectHelper.connectAdapterOf(ParticleWallet, WalletUtils)
        if (adapter == null) {
            resetSendState()
            return
        }
        // The EOA address signs, walletAddress holds the encoded transaction, and mode sets how
        // the fee is paid.
        adapter.signAndSendTransaction(
            ParticleWallet.getEOAPublicAddress(), walletAddress!!, mode,
            object : TransactionCallback {
                override fun onError(error: ConnectError) {
                    onSendReset()
                    ToastyUtil.showError(error.message + " " + error.code)
                }

                override fun onTransaction(transId: String?) {
                    // The receiver is saved as recent only after the signer reports back, and
                    // NftSendSuccessCoroutine then takes over.
                    RecentAddressStore.saveRecentAddress(getReceiverAddress())
                    lifecycleScope.launch { NftSendSuccessCoroutine(this@EvmWalletNftDetailSendFragment).sendSuccess() }
                }
            })
    }
}
