/*
 * Builds a chain picker for the connected wallet and hands the chosen chain to a coroutine. At
 * construction it finds the wallet's connect adapter and pre-filters the supported chains into
 * three lists: mainnet, swap-capable mainnet, and all chains of the wallet's types. initView reads
 * the fragment arguments, sets up the adapter and shows one of those lists, and the switch row
 * then swaps between the mainnet list and the full list. Each displayed list is narrowed to
 * AA-supported chain ids in AA mode, and Tron chains are removed when the wallet is not the
 * Particle wallet.
 */
package com.zendetor.gui

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isSupportedDAppSwap
import com.zendetor.base.isSupportedSwap
import com.zendetor.base.isTron
import com.zendetor.base.model.ChainType
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.ui.dialog.chain_change.ChainChangeActivity
import com.blankj.utilcode.util.SizeUtils
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

class ChainChangeFragment : BaseBindingFragment<ChainChangeBinding>(R.layout.pn_fragment_chain_change) {

    companion object{
        const val defaultIndex = 0

        /**
         * Packs the type and AA flag into arguments under the same keys initView reads back, so
         * the keys must match in both places.
         */
        fun instance(type: ChainChangeType, isAAMode: Boolean) = ChainChangeFragment().apply {
            arguments = android.os.Bundle().apply {
                putSerializable("ChainChangeType", type)
                putBoolean("isAAMode", isAAMode)
            }
        }
    }

    /**
     * Chains of the wallet's supported chain type, mainnet and testnet
     */
    private val typeChainInfos: ArrayList<ChainInfo>
    /**
     * Mainnet chains of the wallet's supported chain type
     */
    private val mainChainInfos: ArrayList<ChainInfo>
    /**
     * Mainnet and support swap
     */
    private val swapChainInfos: ArrayList<ChainInfo>

    private lateinit var adapter: ChainAdapter
    private var aaMode = false // false means normal mode
    init {
        // Runs at construction, so a wallet must already be set. The !! throws if getWallet
        // returns null, and first throws NoSuchElementException when no connect adapter has the
        // wallet's name.
        val pnWallet = ParticleWallet.getWallet()!!
        val abstractWallet = ParticleConnect.getAdapters()
            .first { it.name == pnWallet.walletName }
        val types = abstractWallet.supportChains
        val hasEvm = types.contains(ChainType.EVM)
        val hasSolana = types.contains(ChainType.Solana)

        // Exactly one of EVM or Solana selects a narrowed filter. Both or neither fall to the else
        // branches, which ignore chain family. For example, supportChains of [EVM] keeps only EVM
        // chains in all three lists.
        val onlySolana = !hasEvm && hasSolana
        val onlyEvm = hasEvm && !hasSolana

        val allChainInfos = ParticleWallet.supportChainInfos

        mainChainInfos = ArrayList(allChainInfos.filter {
            when {
                onlySolana -> !it.isEvmChain && it.isMainnet
                onlyEvm -> it.isEvmChain && it.isMainnet
                else -> it.isMainnet
            }
        })

        swapChainInfos = ArrayList(allChainInfos.filter {
            val supportSwap = it.isSupportedSwap || it.isSupportedDAppSwap
            when {
                onlySolana -> !it.isEvmChain && supportSwap && it.isMainnet
                onlyEvm -> it.isEvmChain && supportSwap && it.isMainnet
                else -> supportSwap && it.isMainnet
            }
        })

        // This list is not limited to testnets: it also holds the mainnet chains, so the testnet
        // view shows every chain of the wallet's types.
        typeChainInfos = ArrayList(allChainInfos.filter {
            when {
                onlySolana -> !it.isEvmChain
                onlyEvm -> it.isEvmChain
                else -> true
            }
        })
    }

    fun showMainnetChains() {
        // In AA mode only chains whose id the AA provider lists as supported are kept; otherwise
        // the pre-filtered list is used as is.
        var viewChains = if (aaMode) mainChainInfos.filter {
            ParticleNetwork.getAAService().iaaProvider.supportedChainIds.contains(it.id)
        } else mainChainInfos
        if (!ParticleWallet.isParticleWallet()) {
            viewChains = viewChains.filter {
                !it.isTron()
            }
        }
        adapter.stripMainnet = false
        adapter.chains = viewChains
        adapter.notifyDataSetChanged()
    }

    fun showTestnetChains() {
        var viewChains =  if (aaMode) typeChainInfos.filter {
            ParticleNetwork.getAAService().iaaProvider.supportedChainIds.contains(it.id)
        } else typeChainInfos
        if (!ParticleWallet.isParticleWallet()) {
            viewChains = viewChains.filter {
                !it.isTron()
            }
        }
        adapter.stripMainnet = true
        adapter.chains = viewChains
        adapter.notifyDataSetChanged()
    }

    override fun initView() {

        // The cast fails if the argument is missing, so the fragment needs to be created through
        // instance().
        val type = arguments?.getSerializable("ChainChangeType") as ChainChangeType

        aaMode = arguments?.getBoolean("isAAMode") ?: false

        val currentChainInfo = ParticleNetwork.getChainInfo()
        adapter = ChainAdapter(ParticleNetwork.getChainInfo().id)
        binding.recyclerView.adapter = adapter

        // The switch starts on when the current chain is a testnet, which matches the list chosen
        // below.
        binding.testnetSwitch.setSwitchState(!currentChainInfo.isMainnet)

        if (type == ChainChangeType.SWAP) {
            var viewChains =  if (aaMode) swapChainInfos.filter {
                ParticleNetwork.getAAService().iaaProvider.supportedChainIds.contains(it.id)
            } else swapChainInfos
            if (!ParticleWallet.isParticleWallet()) {
                viewChains = viewChains.filter {
                    !it.isTron()
                }
            }
            adapter.stripMainnet = false
            adapter.chains = viewChains
            adapter.notifyDataSetChanged()
            // Swap lists contain only mainnet chains, so the testnet toggle is hidden.
            binding.testnetLayout.isVisible = false
        } else {
            if (currentChainInfo.isMainnet)  {
                this.showMainnetChains()
            } else {
                this.showTestnetChains()
            }
        }
        // This hides the toggle even when the branch above left it visible.
        if (!ParticleWalletSetting.isShowTestNetwork()) {
           binding.testnetLayout.isVisible = false
        }

        binding.scrollView.layoutParams.apply {
            // Height depends on the mainnet count, not on the list shown. Three mainnet chains
            // give 200dp, and four or more give 400dp.
            height = SizeUtils.dp2px(if (mainChainInfos.size < 4) {
                200f
            } else {
                400f
            })
        }
    }
    override fun onDetach() {
        super.onDetach()
        // Closes the host only when it is ChainChangeActivity, so a different host stays open.
        if (activity is ChainChangeActivity) {
            activity?.finish()
        }
    }
    override fun setListeners() {

        binding.close.setSafeClickListener {
            requireActivity().finish()
        }
        // adapter is lateinit and assigned in initView, so this must run after initView.
        adapter.listener = object : ChainSelectListener {
            override fun onChainSelected(chainInfo: ChainInfo) {
                // The selection work runs in the fragment's lifecycleScope and is cancelled when
                // that lifecycle is destroyed.
                lifecycleScope.launch { SelectChainCoroutine(this@ChainChangeFragment, chainInfo, null).invokeSuspend(Unit) }
            }
        }
    }

    override fun setObserver() {
        super.setObserver()
        binding.rl4337Mode.setSafeClickListener {
            // An off switch means the mainnet list is showing. A tap then shows the full list and
            // turns the switch on; when the switch is on, a tap does the reverse.
            val pendingIsMainnet= !binding.testnetSwitch.isOn
            if (pendingIsMainnet) {
                this.showTestnetChains()
                binding.testnetSwitch.setSwitchState(true)
            } else {
                this.showMainnetChains()
                binding.testnetSwitch.setSwitchState(false)
            }

        }
    }
}
