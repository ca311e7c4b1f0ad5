/*
 * Shows the wallet's bridge history for one chain. It fetches the history, asks for the status of
 * each pending transfer, fetches again and then shows either the list or an empty state. Tapping a
 * row opens the detail screen for that entry.
 */
package com.zendetor.gui.ui.bridge.history

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.net.data.resp.BridgeHistory
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.BridgeHistoryAdapter
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.RecyclerLayoutBinding
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.launch

class PNBridgeHistoryActivity :
    com.zendetor.gui.base.activity.BaseActivity<RecyclerLayoutBinding>(
        R.layout.pn_activity_bridge_history
    ) {
    val adapter = BridgeHistoryAdapter()

    override fun initData() {
        super.initData()
        // Falls back to chain id 1 when the caller passes no "chainId" extra.
        val chainId = intent.getLongExtra("chainId", 1L)
        // Shown before the coroutine starts and hidden in the finally block, so the dialog closes
        // on success, on an empty result and on any exception.
        LoadingDialog.show(this)
        lifecycleScope.launch {
            try {
                val walletAddress = ParticleWallet.walletAddress
                val historyResult = ParticleNetwork.evm.particleBridgeHistory(walletAddress, chainId)
                val result = if (historyResult.isSuccess()) {
                    historyResult.result
                } else {
                    null
                }
                // A failed call and an empty list both end here, so no status requests are sent.
                if (result.isNullOrEmpty()) {
                    showEmpty()
                } else {
                    // Ask the bridge to update pending transfers before reloading the history
                    result.filter { it.isPending() }.forEach { item ->
                        ParticleNetwork.evm.particleBridgeStatus(item.fromTransactionHash, item.fromChainId)
                    }
                    // The results of the status calls are not read; only this second fetch decides
                    // what is displayed.
                    val refreshedResult = ParticleNetwork.evm.particleBridgeHistory(walletAddress, chainId)
                    val refreshed = if (refreshedResult.isSuccess()) {
                        refreshedResult.result
                    } else {
                        null
                    }
                    // Unlike the first fetch, only null shows the empty state here; an empty
                    // refreshed list is set on the adapter and shown as a blank list.
                    if (refreshed == null) {
                        showEmpty()
                    } else {
                        adapter.setList(refreshed)
                        // The adapter is attached only once data exists, so the list stays unbound
                        // until then.
                        binding.recyclerView.adapter = adapter
                        showList()
                    }
                }
            } catch (e: Exception) {
                // An exception from either fetch or from any status call replaces the whole screen
                // with the empty state.
                showEmpty()
                e.printStackTrace()
            } finally {
                LoadingDialog.hide()
            }
        }
    }

    override fun setListeners() {
        super.setListeners()
        binding.ivClose.setOnClickListener {
            finish()
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val bridgeHistory: BridgeHistory? = adapter.getItem(position) as BridgeHistory
            val intent = Intent(this, PNBridgeHistoryDetailActivity::class.java)
            // The detail screen receives the tapped entry under the "historyItem" key.
            intent.putExtra("historyItem", bridgeHistory)
            startActivity(intent)
        }
    }

    fun showEmpty() {
        binding.recyclerView.visibility = View.GONE
        binding.emptyState.root.visibility = View.VISIBLE
        binding.emptyState.setTitle(getString(R.string.pn_no_record))
        binding.emptyState.setSubtitle(getString(R.string.pn_bridge_history_empty_tips))
    }

    fun showList() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.emptyState.root.visibility = View.GONE
    }
}
