/*
 * Shows the wallet's transaction history in a pull-to-refresh list, using an EVM or a Solana
 * adapter depending on whether the current chain is an EVM chain. initView picks the adapter, and
 * setListeners ties pull-to-refresh to the matching load task and item taps to a detail screen
 * that gets the tapped transaction under the extra "key". Loads start either from onFirstLoad,
 * through the refresh layout's auto-refresh, or from onResume. The firstLoadDone flag makes the
 * first resume after onFirstLoad skip its own load.
 */
package com.zendetor.gui.ui.wallet.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import com.zendetor.api.infrastructure.db.table.TransInfo
import com.zendetor.api.infrastructure.db.table.TransInfoEvm
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.EvmTransAdapter
import com.zendetor.gui.LoadSolanaActivityTask
import com.zendetor.gui.LoadWalletActivityTask
import com.zendetor.gui.PlaceholderFragment
import com.zendetor.gui.R
import com.zendetor.gui.RefreshListBinding
import com.zendetor.gui.TransactionAdapter
import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity
import com.zendetor.gui.ui.token_detail.sol.WalletTokenTransDetailActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class WalletActivityFragment :
    BaseBindingFragment2<RefreshListBinding>(R.layout.pn_fragment_wallet_activity) {

    private val viewModel by viewModels<PlaceholderFragment>()

    /**
     * Set by onFirstLoad and cleared by the next onResume, so the flag only ever suppresses one
     * resume load.
     */
    private var firstLoadDone = false

    /**
     * Only one of these is created, in initView, according to the chain type; the other stays
     * null.
     */
    internal var solAdapter: TransactionAdapter? = null
    internal var evmAdapter: EvmTransAdapter? = null

    /**
     * setListeners attaches click listeners through null-safe calls, so it must run after this or
     * no item taps will be handled.
     */
    override fun initView() {
        binding.run {
            emptyState.view.visibility = View.INVISIBLE
        }
        if (ParticleNetwork.chainInfo.isEvmChain) {
            evmAdapter = EvmTransAdapter(requireContext())
            binding.recyclerView.adapter = evmAdapter
        } else {
            solAdapter = TransactionAdapter(requireContext())
            binding.recyclerView.adapter = solAdapter
        }
    }

    override fun setListeners() {
        binding.refreshLayout.setOnRefreshListener {
            //下拉刷新会触发这里
            if (ParticleNetwork.chainInfo.isEvmChain) {
                // Pull-to-refresh passes true to the EVM task, while the resume path passes false.
                this@WalletActivityFragment.lifecycleScope.launch(
                    block = { LoadWalletActivityTask(true, this@WalletActivityFragment).run() }
                )
            } else {
                this@WalletActivityFragment.lifecycleScope.launch(
                    block = { LoadSolanaActivityTask(this@WalletActivityFragment).run() }
                )
            }
        }
        // Only one of the two listener assignments takes effect, because the other adapter is
        // null.
        evmAdapter?.onItemClickListener = object : EvmTransAdapter.OnEvmTransClickListener {
            override fun onItemClick(transInfoEvm: TransInfoEvm) {
                requireContext().startActivity(
                    Intent(
                        requireContext(),
                        WalletTokenTransDetailEvmActivity::class.java
                    ).putExtra(
                        "key",
                        transInfoEvm
                    )
                )
            }
        }
        solAdapter?.itemClickListener = object : TransactionAdapter.ItemClickListener {
            override fun onItemClick(transInfo: TransInfo) {
                requireContext().startActivity(
                    Intent(
                        requireContext(),
                        WalletTokenTransDetailActivity::class.java
                    ).putExtra(
                        "key",
                        transInfo
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //加载列表
        if (!firstLoadDone) {
            if (ParticleNetwork.chainInfo.isEvmChain) {
                this@WalletActivityFragment.lifecycleScope.launch(
                    block = { LoadWalletActivityTask(false, this@WalletActivityFragment).run() }
                )
            } else {
                this@WalletActivityFragment.lifecycleScope.launch(
                    block = { LoadSolanaActivityTask(this@WalletActivityFragment).run() }
                )
            }
        }
        // Clearing the flag makes every later resume reload the list.
        if (firstLoadDone) {
            firstLoadDone = false
        }
    }

    override fun onFirstLoad() {
        //这个会触发refreshLayout的onRefresh回调
        binding.refreshLayout.autoRefresh()
        // Set after autoRefresh so the following onResume does not start a second load.
        firstLoadDone = true
    }
}
