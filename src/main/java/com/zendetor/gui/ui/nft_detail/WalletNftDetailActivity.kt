/*
 * Hosts the NFT detail screen. It takes NftDetailParams from the launching Intent and stores them
 * in an activity-scoped WalletNftDetailViewModel. It then places the EVM or Solana detail fragment
 * in the container, depending on ParticleNetwork.isEvmChain(). It closes itself when a
 * FinishNftDetail event arrives.
 */
package com.zendetor.gui.ui.nft_detail

import android.os.Bundle
import androidx.activity.viewModels
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.R
import com.zendetor.gui.RootLayoutBinding2
import com.zendetor.gui.WalletNftDetailViewModel
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.data.event.FinishNftDetail
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailFragment
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WalletNftDetailActivity :
    BaseActivity<RootLayoutBinding2>(R.layout.pn_activity_wallet_nft_detail) {

    private val viewModel by viewModels<WalletNftDetailViewModel>()

    override fun initView() {
        // The extra's key is RouterPath.NftDetails.toString(); launching without that extra makes
        // the !! throw here.
        viewModel.nftDetailParams = intent.getParcelableExtra(RouterPath.NftDetails.toString())!!

        supportFragmentManager.beginTransaction().replace(
            R.id.container,
            if (ParticleNetwork.isEvmChain()) EvmWalletNftDetailFragment() else SolWalletNftDetailFragment()
        ).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initState()
        super.onCreate(savedInstanceState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishNftDetailEvent(event: FinishNftDetail) {
        finish()
    }
}
