/*
 * Hosts the EVM NFT send screen: it copies the NftDetailParams parcel from its launching intent
 * into the WalletNftDetailViewModel, swaps EvmWalletNftDetailSendFragment into the container, and
 * closes when a FinishNftDetail event is posted.
 */
package com.zendetor.gui.ui.nft_detail.evm

import android.os.Bundle
import androidx.activity.viewModels
import com.zendetor.gui.R
import com.zendetor.gui.RootLayoutBinding
import com.zendetor.gui.WalletNftDetailViewModel
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.data.event.FinishNftDetail
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.nft_detail.NftDetailParams
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EvmWalletNftDetailSendActivity : BaseActivity<RootLayoutBinding>(R.layout.pn_activity_wallet_nft_detail) {

    private val viewModel: WalletNftDetailViewModel by viewModels()

    override fun initView() {
        // The !! turns a launch without this extra into an immediate NullPointerException, and the
        // params are set before the fragment transaction is committed.
        viewModel.nftDetailParams = intent.getParcelableExtra<NftDetailParams>(RouterPath.NftDetails.toString())!!
        supportFragmentManager.beginTransaction().replace(R.id.container, EvmWalletNftDetailSendFragment()).commit()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishNftDetailEvent(event: FinishNftDetail) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initState()
        super.onCreate(savedInstanceState)
    }
}
