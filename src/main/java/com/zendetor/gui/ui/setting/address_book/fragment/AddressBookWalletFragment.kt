/*
 * Lists the addresses of connected wallets for the current chain, and a tap either hands the
 * address back to the calling activity or copies it. When initView runs, a coroutine loads wallet
 * records from the database and picks the query by chain family. It narrows the records on Tron,
 * then pushes them into the adapter. Tap handling reads the shared view model's checked flag and
 * returns result code 201 with the same extra key as the address book tab.
 */
package com.zendetor.gui.ui.setting.address_book.fragment

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isTron
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.CheckableItem
import com.zendetor.gui.R
import com.zendetor.gui.RecyclerEmptyStateBinding
import com.zendetor.gui.WalletAddressAdapter
import com.zendetor.gui.utils.ToastyUtil
import com.blankj.utilcode.util.ClipboardUtils
import kotlinx.coroutines.launch

class AddressBookWalletFragment :
    BaseBindingFragment2<RecyclerEmptyStateBinding>(R.layout.pn_fragment_address_wallet) {
    /**
     * Created with the fragment and attached to the recycler view in initView.
     */
    private val walletAdapter = WalletAddressAdapter()

    private val viewModel: CheckableItem by activityViewModels()
    override fun initView() {
        super.initView()
        binding.recyclerView.adapter = walletAdapter
        lifecycleScope.launch { 
            // EVM chains query every MobileWCWalletName except SolanaConnect and Phantom by sort
            // key, while other chains query only the four names listed.
            val walletInfos = if (ParticleNetwork.isEvmChain()) {
                DBService.walletInfoDao.getConnectWalletBySortKey(
                    MobileWCWalletName.values().filter { 
                        it.name != MobileWCWalletName.SolanaConnect.name && it.name != MobileWCWalletName.Phantom.name
                    }.map{
                        it.name
                    }
                )
            } else{
                DBService.walletInfoDao.getConnectWallet(
                    listOf(
                        MobileWCWalletName.Particle.name,
                        MobileWCWalletName.AuthCore.name,
                        MobileWCWalletName.SolanaConnect.name,
                        MobileWCWalletName.Phantom.name
                    )
                )
            }

            // The non-EVM list still includes Solana wallets, so on Tron the records are narrowed
            // to Particle and AuthCore, compared case-insensitively.
            if (ParticleNetwork.getChainInfo().isTron()) {
                // On Tron only Particle and AuthCore wallets are listed
                walletAdapter.wallets = walletInfos.filter { 
                    it.walletName.equals(MobileWCWalletName.Particle.name, ignoreCase = true) || it.walletName.equals(MobileWCWalletName.AuthCore.name, ignoreCase = true)
                }
            } else {
                walletAdapter.wallets = walletInfos
            }
            
            // The whole wallets list is replaced, so the adapter is told to redraw every row.
            walletAdapter.notifyDataSetChanged()

            walletAdapter.notifyDataSetChanged()
        }
        val listener = object : WalletAddressAdapter.OnAddressSelectedListener {
            override fun onAddressSelected(address: String) {
                // Checked at tap time, unlike the address book tab, which copies the flag into
                // isPicking once in initView.
                if (viewModel.checked) {
                    val intent = Intent()
                    intent.putExtra("ADDRESS_BOOK_ITEM_RESULT", address)
                    requireActivity().setResult(201, intent)
                    requireActivity().finish()
                } else {
                    ClipboardUtils.copyText(address)
                    ToastyUtil.showSuccess(R.string.pn_copied_to_clipboard)
                }
            }
        }
        walletAdapter.listener = listener
    }

    override fun setListeners() {
        super.setListeners()
    }

    override fun setObserver() {
        super.setObserver()

    }
}
