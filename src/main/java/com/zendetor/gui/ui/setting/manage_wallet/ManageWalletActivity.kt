package com.zendetor.gui.ui.setting.manage_wallet

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendetor.api.service.DBService
import com.zendetor.gui.AddWalletFragment
import com.zendetor.gui.ChangeWalletNameFragment2
import com.zendetor.gui.ConnectType
import com.zendetor.gui.ManageWalletActivityBinding
import com.zendetor.gui.ManageWalletListener
import com.zendetor.gui.ManageWalletViewModel
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.SupportChainType
import com.zendetor.gui.WalletListAdapter
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.setSafeClickListener
import com.zendetor.gui.ui.setting.manage_wallet.model.ManageWalletItem
import kotlinx.coroutines.launch

/**
 * Lists the stored wallets. Tapping a row switches to that wallet, its option icon opens the
 * wallet info sheet and the last row opens the add-wallet sheet. The extra "canEdit" hides the
 * option icons when false.
 */
class ManageWalletActivity :
    BaseActivity<ManageWalletActivityBinding>(R.layout.pn_activity_manage_wallet), ManageWalletListener {

    companion object {
        // Read by the add-wallet sheets: with both chain types supported they offer every wallet,
        // otherwise only those of the current chain.
        var isMultiChain = false
        var showAllChains = false
    }

    private val viewModel by viewModels<ManageWalletViewModel>()
    private lateinit var walletAdapter: WalletListAdapter

    override fun initView() {
        super.initView()
        isMultiChain = ParticleWallet.supportChainType == SupportChainType.EVMSOL
        showAllChains = isMultiChain
        walletAdapter = WalletListAdapter(this)
        walletAdapter.optionsVisible = intent.getBooleanExtra("canEdit", true)
        walletAdapter.listener = this
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = walletAdapter
        refreshWallets()
    }

    override fun setListeners() {
        binding.imageView.setSafeClickListener { finish() }
    }

    override fun setObserver() {
        // A wallet added, renamed or logged out in one of the sheets. The name sheet only renames
        // the wallet it posts, so it is stored here; a logged-out wallet has no row left to update.
        viewModel.walletLive.observe(this) { wallet ->
            lifecycleScope.launch {
                wallet?.let { DBService.walletInfoDao.updateWallet(it) }
                refreshWallets()
            }
        }
    }

    fun refreshWallets() {
        lifecycleScope.launch {
            val items = mutableListOf(ManageWalletItem(ConnectType.TITLE, getString(R.string.pn_my_wallets)))
            DBService.walletInfoDao.getAllWallets().forEach {
                items.add(ManageWalletItem(ConnectType.WALLET, walletInfo = it))
            }
            items.add(ManageWalletItem(ConnectType.PN_LOGIN))
            walletAdapter.items = items
            walletAdapter.notifyDataSetChanged()
        }
    }

    // The adapter reports a row tap as onItemDelete and an option-icon tap as onItemClick.
    override fun onItemDelete(manageWalletItem: ManageWalletItem) {
        lifecycleScope.launch {
            walletItemClick(manageWalletItem, this@ManageWalletActivity)
        }
    }

    override fun onItemClick(manageWalletItem: ManageWalletItem) {
        viewModel.selectedWallet.value = manageWalletItem.walletInfo
        ChangeWalletNameFragment2().show(supportFragmentManager, "javaClass")
    }

    override fun onClose() {
        AddWalletFragment().show(supportFragmentManager, "javaClass")
    }
}
