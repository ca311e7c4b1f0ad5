/*
 * Fills the base detail screen's abstract members from the Solana layout. The NFT image goes into
 * its background image view, and the binding gets the view model and the NFT, with no separate
 * name variable as the EVM screen has. The companion passes assets to the base reader.
 */
package com.zendetor.gui.ui.nft_detail.sol

import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.gui.NftDetailBindingBase
import com.zendetor.gui.R
import com.zendetor.gui.WalletNftDetailViewModel
import com.zendetor.gui.ui.nft_detail.NftDetailFragment
import java.nio.ByteBuffer

/** Shows one Solana NFT; the bottom bar opens the Solana send screen. */
class SolWalletNftDetailFragment :
    NftDetailFragment<NftDetailBindingBase>(R.layout.pn_fragment_wallet_nft_detail_sol) {

    override val sendActivity get() = SolWalletNftDetailSendActivity::class.java
    override val backView get() = binding.back
    override val imageView get() = binding.backgroundImage

    override fun bindViewModel(viewModel: WalletNftDetailViewModel) = binding.setViewModel(viewModel)

    override fun bindNftInfo(nftInfo: NftInfo) = binding.setNftInfo(nftInfo)

    companion object {
        @JvmStatic
        fun loadAsset(fragment: SolWalletNftDetailFragment, path: String): ByteBuffer =
            readAssetBuffer(fragment, path)
    }
}
