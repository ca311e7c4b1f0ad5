/*
 * Hosts the token detail screen. On setup it records the active chain, hands the parcelable extra
 * from the launching intent to its view model, and puts either an EVM or a non-EVM fragment into
 * the container, depending on the current chain. onResume compares the recorded chain with the
 * current one.
 */
package com.zendetor.gui.ui.token_detail

import androidx.activity.viewModels
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.AbstractBinding
import com.zendetor.gui.R
import com.zendetor.gui.TokenRecordsViewModel
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.token_detail.evm.WalletTokenDetailEvmFragment
import com.zendetor.gui.ui.token_detail.sol.WalletTokenDetailSolFragment
import network.particle.chains.ChainInfo

class WalletTokenDetailActivity :
    BaseActivity<AbstractBinding>(R.layout.pn_activity_wallet_token_detail) {

    /**
     * Assigned in initView and read in onResume, so initView must have run before onResume, or the
     * lateinit access throws.
     */
    lateinit var currChain: ChainInfo
    private val viewModel: TokenRecordsViewModel by viewModels()

    override fun initView() {
        currChain = ParticleNetwork.getChainInfo()

        // Stays null if the intent carries no extra under this key.
        viewModel.params = intent.getParcelableExtra(RouterPath.TokenTransactionRecords.toString())

        // replace removes any fragment already in R.id.container, so only one detail fragment is
        // shown at a time.
        if (ParticleNetwork.isEvmChain()) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, WalletTokenDetailEvmFragment())
                .commit()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, WalletTokenDetailSolFragment())
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Close the screen when the active chain was switched elsewhere
        if (currChain != ParticleNetwork.getChainInfo()) {
            finish()
        }
    }

}
