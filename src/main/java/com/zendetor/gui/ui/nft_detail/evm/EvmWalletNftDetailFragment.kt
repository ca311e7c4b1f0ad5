/*
 * Fills the base detail screen's abstract members from the EVM layout: its back view, its NFT
 * image view and the EVM send activity. The binding gets the view model, the NFT and, as a
 * separate variable, the NFT's name. The companion exposes the base's asset reader for this
 * fragment type.
 */
package com.zendetor.gui.ui.nft_detail.evm

import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.gui.EvmWalletNftDetailBinding
import com.zendetor.gui.R
import com.zendetor.gui.WalletNftDetailViewModel
import com.zendetor.gui.ui.nft_detail.NftDetailFragment
import java.nio.ByteBuffer

/** Shows one EVM NFT; the bottom bar opens the EVM send screen. */
class EvmWalletNftDetailFragment :
    NftDetailFragment<EvmWalletNftDetailBinding>(R.layout.pn_fragment_wallet_nft_detail_evm) {

    override val sendActivity get() = EvmWalletNftDetailSendActivity::class.java
    override val backView get() = binding.back
    override val imageView get() = binding.ivNft

    override fun bindViewModel(viewModel: WalletNftDetailViewModel) = binding.setViewModel(viewModel)

    override fun bindNftInfo(nftInfo: NftInfo) {
        binding.setNftInfo(nftInfo)
        binding.setName(nftInfo.name)
    }

    companion object {
        @JvmStatic
        fun loadAssetBufferStatic(fragment: EvmWalletNftDetailFragment, path: String): ByteBuffer =
            readAssetBuffer(fragment, path)
    }
}
