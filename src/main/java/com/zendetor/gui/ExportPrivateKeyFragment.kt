/*
 * Shows the selected wallet's address, name, chain icon and exported private key, and lets the
 * user copy the address or the key. The wallet comes from the activity-shared
 * ManageWalletViewModel's selectedWallet. The shown address and the copied address go through the
 * same steps: the base address, a smart-account lookup when AA mode is on, then Tron Base58
 * conversion when isParticleWallet returns true. Wallets named SolanaConnect or Phantom use the
 * Solana icon and adapter; every other wallet uses the Ethereum ones.
 */
package com.zendetor.gui

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.connect.common.ILocalAdapter
import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.base.utils.toTronBase58
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.utils.ToastyUtil
import com.solana.adapter.SolanaConnectAdapter
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.ClipboardUtils
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

class ExportPrivateKeyFragment :
    BaseBindingFragment<ImportWalletBindingBase>(R.layout.pn_fragment_export_private_key) {

    /**
     * Scoped to the host activity through ViewModelStoreGetter and ViewModelFactoryGetter, so this
     * is the same instance that other fragments of that activity use to set selectedWallet.
     */
    private val viewModel: ManageWalletViewModel by createViewModelLazy(
        ManageWalletViewModel::class,
        ViewModelStoreGetter(this), factoryProducer = ViewModelFactoryGetter(this)
    )

    /**
     * Set only in initView, so the click handlers depend on initView having run before any click.
     */
    private lateinit var wallet: WalletInfo

    override fun setObserver() {
    }

    override fun setListeners() {
        binding.close.setSafeClickListener {
            dismiss()
        }
        binding.rlAddress.setSafeClickListener {

            // The address is rebuilt here rather than read from tvAddress, because tvAddress holds
            // only the shortened form.
            var address =
                getWalletAddress(wallet)
            if (ParticleNetwork.isAAModeEnable()) {
                // If getSmartAddress throws, including the !! on a null result, the trace is
                // printed and the base address is kept.
                try {
                    address = ParticleNetwork.AAService.getSmartAddress(address)!!;
                } catch (e: Exception) {
                    e.printStackTrace();
                }
            }

            if (isParticleWallet(wallet)) {
                address = address.toTronBase58()
            }

            ClipboardUtils.copyText(address)
            ToastyUtil.showSuccess(R.string.pn_copied_to_clipboard)
        }

        binding.tvPrivateKey.setSafeClickListener {
            // The key is trimmed so that surrounding whitespace in the view is not copied.
            ClipboardUtils.copyText(binding.tvPrivateKey.text.toString().trim())
            ToastyUtil.showSuccess(R.string.pn_copied_to_clipboard)
        }
    }

    override fun initView() {
        super.initView()
        // The !! throws if no wallet has been selected in the shared view model before this view
        // is set up.
        wallet = viewModel.selectedWallet.value!!
        Coil.imageLoader(binding.ivChainIcon.context).enqueue(
            ImageRequest.Builder(binding.ivChainIcon.context)
                .data(
                    if (wallet.walletName != MobileWCWalletName.SolanaConnect.name && wallet.walletName != MobileWCWalletName.Phantom.name)
                        ChainInfo.ethereum.icon
                    else ChainInfo.solana.icon
                )
                .target(binding.ivChainIcon)
                .build()
        )

        var address =
            getWalletAddress(wallet)

        if (ParticleNetwork.isAAModeEnable()) {
            try {
                address = ParticleNetwork.AAService.getSmartAddress(address)!!;
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }



        if (isParticleWallet(wallet)) {
            address = address.toTronBase58()
        }

        // Only a middle-shortened address is displayed; the copy handler puts the full address on
        // the clipboard.
        binding.tvAddress.text = ellipsizeMiddle(address, 5)
        binding.tvName.text = wallet.name
        // The export runs in lifecycleScope, so it is cancelled with the fragment's lifecycle.
        lifecycleScope.launch {
            val connectAdapter =
                if (wallet.walletName != MobileWCWalletName.SolanaConnect.name && wallet.walletName != MobileWCWalletName.Phantom.name)
                    // first throws NoSuchElementException if ParticleConnect has no adapter of the
                    // needed type.
                    ParticleConnect.getAdapters().first { it is EVMConnectAdapter } as ILocalAdapter
                else ParticleConnect.getAdapters()
                    .first { it is SolanaConnectAdapter } as ILocalAdapter

            // The key is exported for the stored wallet.address, not for the smart or Base58 form
            // shown above.
            binding.tvPrivateKey.text =
                connectAdapter.exportWalletPrivateKey(
                    wallet.address
                )
        }
    }


}
