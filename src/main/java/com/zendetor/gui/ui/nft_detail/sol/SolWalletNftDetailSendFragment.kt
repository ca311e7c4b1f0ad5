/*
 * Sends one Solana NFT to the typed address. initView loads the NFT named by the params and starts
 * RecentNftCoroutine, and the observer stores the NFT and shows its image. The send click
 * validates the address, shows the loading state and runs send in the lifecycle scope. send asks
 * TokenNFTSendLogic to serialize a transfer of one unit from the wallet, then has the wallet's
 * connect adapter sign and send it. On success it saves the receiver as recent and posts
 * FinishNftDetail a second later.
 */
package com.zendetor.gui.ui.nft_detail.sol

import com.zendetor.gui.ui.nft_detail.NftDetailFragment
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import coil.load
import com.connect.common.TransactionCallback
import com.connect.common.model.ConnectError
import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.api.infrastructure.net.data.SerializeTokenTransReq
import com.zendetor.gui.AddressItem
import com.zendetor.gui.AddressValidator
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.BaseNftDetailBinding
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.RecentAddressStore
import com.zendetor.gui.RecentNftCoroutine
import com.zendetor.gui.TokenNFTSendLogic
import com.zendetor.gui.WalletNftDetailViewModel
import com.zendetor.gui.data.event.FinishNftDetail
import com.zendetor.gui.setSafeClickListener
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.nio.ByteBuffer

/**
 * Sends the Solana NFT of the host's params to the typed address: the transfer of one unit of the
 * mint is serialized by the RPC, then signed and sent by the wallet's adapter.
 */
class SolWalletNftDetailSendFragment :
    BaseBindingFragment<BaseNftDetailBinding>(R.layout.pn_fragment_wallet_nft_detail_send_sol) {

    private val viewModel by activityViewModels<WalletNftDetailViewModel>()

    var nftInfo: NftInfo? = null
    /**
     * The Recent link copies this address only when it is non-null.
     */
    var recentItem: AddressItem? = null

    companion object {
        /** Reads an asset of the fragment's app into a direct buffer, e.g. "models/a.glb". */
        @JvmStatic
        fun loadAssetBuffer(fragment: SolWalletNftDetailSendFragment, path: String): ByteBuffer =
            NftDetailFragment.readAssetBuffer(fragment, path)
    }

    override fun initView() {
        super.initView()
        binding.setViewModel(viewModel)
        val params = viewModel.nftDetailParams
        params.receiverAddress?.let { binding.etAddress.setText(it) }
        if (params.tokenId != null) {
            viewModel.getNftByMintTokenId(params.mint, params.tokenId)
        } else {
            viewModel.getNftByMint(params.mint)
        }
        lifecycleScope.launch { RecentNftCoroutine(this@SolWalletNftDetailSendFragment).run() }
    }

    override fun setListeners() {
        binding.back.setSafeClickListener { requireActivity().finish() }
        binding.tvRecent.setSafeClickListener {
            recentItem?.let { binding.etAddress.setText(it.address) }
        }
        binding.mcvSend.setSafeClickListener {
            // The same trimmed string is validated, serialized as the receiver and saved as
            // recent.
            val receiver = binding.etAddress.text.toString().trim()
            if (!AddressValidator.isSolanaAddress(receiver)) {
                binding.etAddress.error = getString(R.string.pn_address_incorrect)
                return@setSafeClickListener
            }
            // Nothing is sent until the observer has stored the NFT.
            val nft = nftInfo ?: return@setSafeClickListener
            showLoading(true)
            // send runs in the fragment's lifecycle scope, so destroying the fragment cancels a
            // serialization still in progress.
            lifecycleScope.launch { send(nft, receiver) }
        }
    }

    override fun setObserver() {
        viewModel.nftInfo.observe(this) {
            nftInfo = it
            binding.setNftInfo(it)
            // Placeholder and error share the loading drawable, so a failed load keeps showing it.
            binding.nftBackground.load(it.image) {
                placeholder(R.drawable.pn_nft_loading_nft)
                error(R.drawable.pn_nft_loading_nft)
            }
        }
    }

    private fun showLoading(loading: Boolean) {
        binding.lottieLoading.visibility = if (loading) View.VISIBLE else View.INVISIBLE
        // The disabled button stops a second tap from starting another send while one is pending.
        binding.mcvSend.isEnabled = !loading
    }

    private suspend fun send(nft: NftInfo, receiver: String) {
        try {
            // This call may throw, and the catch below then ends the loading state and shows the
            // message.
            val result = TokenNFTSendLogic.serializeTokenTransaction(
                SerializeTokenTransReq(ParticleWallet.walletAddress, receiver, nft.mint, 1L)
            )
            val adapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)
            // Without an adapter, loading ends with no message shown.
            if (adapter == null) {
                showLoading(false)
                return
            }
            adapter.signAndSendTransaction(
                ParticleWallet.walletAddress,
                result.transaction.serialized,
                object : TransactionCallback {
                    override fun onTransaction(signature: String?) {
                        showLoading(false)
                        // A null or empty signature counts as a failure even though onTransaction
                        // was called.
                        if (signature.isNullOrEmpty()) {
                            ToastyUtil.showError(getString(R.string.pn_send_failed))
                            return
                        }
                        RecentAddressStore.saveRecentAddress(receiver)
                        ToastyUtil.showSuccess(getString(R.string.pn_success))
                        lifecycleScope.launch {
                            // The one-second delay keeps the success toast visible before
                            // FinishNftDetail closes the detail screens.
                            delay(1000)
                            EventBus.getDefault().post(FinishNftDetail())
                        }
                    }

                    override fun onError(error: ConnectError) {
                        showLoading(false)
                        ToastyUtil.showError("${error.message} ${error.code}")
                    }
                })
        } catch (e: Exception) {
            // The catch only covers errors thrown inside this block; failures the signer reports
            // later arrive through onError instead.
            e.printStackTrace()
            showLoading(false)
            ToastyUtil.showError("${getString(R.string.pn_send_failed)} ${e.message}")
        }
    }
}
