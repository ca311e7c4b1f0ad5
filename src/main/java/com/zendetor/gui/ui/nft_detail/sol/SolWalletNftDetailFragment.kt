package com.zendetor.gui.ui.nft_detail.sol

import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import coil.load
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.NftDetailBindingBase
import com.zendetor.gui.R
import com.zendetor.gui.WalletNftDetailViewModel
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.setSafeClickListener
import java.nio.ByteBuffer

/**
 * Shows one Solana NFT of the params the host activity holds; the bottom bar opens the send screen
 * with the same params.
 */
class SolWalletNftDetailFragment :
    BaseBindingFragment<NftDetailBindingBase>(R.layout.pn_fragment_wallet_nft_detail_sol) {

    private val viewModel by activityViewModels<WalletNftDetailViewModel>()

    companion object {
        /** Reads an asset of the fragment's app into a direct buffer, e.g. "models/a.glb". */
        @JvmStatic
        fun loadAsset(fragment: SolWalletNftDetailFragment, path: String): ByteBuffer {
            val bytes = fragment.requireContext().assets.open(path).use { it.readBytes() }
            return ByteBuffer.allocateDirect(bytes.size).put(bytes).apply { rewind() }
        }
    }

    override fun initView() {
        super.initView()
        binding.setViewModel(viewModel)
        val params = viewModel.nftDetailParams
        if (params.tokenId != null) {
            viewModel.getNftByMintTokenId(params.mint, params.tokenId)
        } else {
            viewModel.getNftByMint(params.mint)
        }
    }

    override fun setListeners() {
        binding.back.setSafeClickListener { requireActivity().finish() }
        binding.root.findViewById<View>(R.id.bottomLayout)?.setSafeClickListener {
            startActivity(
                Intent(requireContext(), SolWalletNftDetailSendActivity::class.java)
                    .putExtra(RouterPath.NftDetails.toString(), viewModel.nftDetailParams)
            )
        }
    }

    override fun setObserver() {
        viewModel.nftInfo.observe(this) {
            binding.setNftInfo(it)
            binding.backgroundImage.load(it.image) {
                placeholder(R.drawable.pn_nft_loading_nft)
                error(R.drawable.pn_nft_loading_nft)
            }
        }
    }
}
