/*
 * Shows a list of bridge-supported chains and returns the id of the tapped one to the caller. When
 * account abstraction mode is on, the list keeps only chains whose id the provider reports as
 * supported. initData reads the selected and hidden ids from the intent, builds the list and wires
 * the item clicks. setListeners wires the back icon to finish without setting a result.
 */
package com.zendetor.gui.ui.bridge.network_choice

import android.content.Intent
import android.view.View
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.getSupportedBridgeChains
import com.zendetor.gui.AbstractRecyclerBinding
import com.zendetor.gui.ChainChangeAdapter
import com.zendetor.gui.R
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.ui.bridge.data.NetWorkItemData
import com.chad.library.adapter.base.BaseQuickAdapter
import network.particle.chains.ChainInfo

class PNBridgeNetworkChoiceActivity :
    BaseActivity<AbstractRecyclerBinding>(R.layout.pn_activity_bridge_network_choice) {

    /**
     * Filled in initData from intent extras, defaulting to -1 when an extra is absent; each id is
     * compared with every chain's id to set its flags.
     */
    var selectedChainId: Long? = null
    var hiddenChainId: Long? = null

    protected fun onBackClick(v: View) {
        finish()
    }

    private fun onNetworkItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Position indexes the list after the hidden item was filtered out, so the cast reads the
        // item actually shown.
        val data = adapter.getItem(position) as NetWorkItemData

        val intent = Intent()
        // The caller reads a Long chain id under this key together with RESULT_OK; leaving by the
        // back icon sets no result, so Android reports RESULT_CANCELED.
        intent.putExtra("SEARCH_ITEM_RESULT", data.chainInfo.id)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun initData() {
        super.initData()

        selectedChainId = intent.getLongExtra("selectedChainId", -1L)
        hiddenChainId = intent.getLongExtra("hiddenChainId", -1L)

        val adapter = ChainChangeAdapter()
        var chains = ChainInfo.getSupportedBridgeChains()
        if (ParticleNetwork.isAAModeEnable()) {
            // Keep only the chains the account abstraction provider supports
            val chainsId = ParticleNetwork.getAAService().getIAAProvider().getSupportedChainIds()
            chains = chains.filter { chainsId.contains(it.id) }
        }
        // The second flag marks the item equal to hiddenChainId, and the trailing filter drops
        // every item whose isHidden is set.
        adapter.setList(chains.map {
            NetWorkItemData(
                it,
                selectedChainId == it.id,
                hiddenChainId == it.id
            )
        }.filter { !it.isHidden })
        binding.recyclerView.adapter = adapter

        adapter.setOnItemClickListener { adapter, view, position ->
            onNetworkItemClick(adapter, view, position)
        }
    }

    override fun initView() {
        super.initView()
    }

    override fun setListeners() {
        super.setListeners()
        binding.ivIcon.setOnClickListener(View.OnClickListener { v: View -> onBackClick(v) })
    }

}
