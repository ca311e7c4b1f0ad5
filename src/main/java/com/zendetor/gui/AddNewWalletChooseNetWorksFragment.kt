/*
 * Shows a sheet of wallet choices, making a row visible only when its connect adapter is
 * registered and, unless showAllChains is set, only for the current chain type. Tapping an EVM
 * wallet or Phantom stores the current chain in chainInfo and switches ParticleConnect to ethereum
 * or solana if needed. It then hands the matching adapter a callback that is given this fragment.
 * WalletConnect instead opens a child WalletConnectTabFragment. On dismissal the stored chain is
 * put back unless chainSelected is true, and connectJob is cancelled.
 */
package com.zendetor.gui

import android.content.DialogInterface
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.ChainType
import com.zendetor.base.model.MobileWCWallet
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectTabFragment
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

class AddNewWalletChooseNetWorksFragment :
    BaseBindingFragment<AddWalletChooseBinding>(R.layout.pn_fragment_add_wallet_choose) {

    internal val viewModel: ManageWalletViewModel by activityViewModels()
    /**
     * Set to true in onDismiss and never reset in this class.
     */
    var dismissed = false
    /**
     * Chain that was active before a connect attempt switched it; it stays null until the first
     * attempt, and onDismiss restores it only when it is non-null.
     */
    internal var chainInfo: ChainInfo? = null
    /**
     * While this is false at dismissal, onDismiss restores chainInfo; nothing in this class sets
     * it to true.
     */
    var chainSelected = false
    /**
     * Keeps at most one pending loading-dialog hide, because each onResume cancels the previous
     * one.
     */
    private var resumeJob: Job? = null
    var connectJob: Job? = null
    /**
     * The loading dialog is shown before connecting; the only hide in this class is the timer
     * started in onResume.
     */
    private fun connectWallet(wallet: MobileWCWallet) {
        LoadingDialog.show(requireContext())
        // Stored before any setChain call, so onDismiss can put back the user's chain.
        chainInfo = ParticleNetwork.getChainInfo()
        if (!ParticleNetwork.isEvmChain()) {
            // Only EVM adapters are looked up below, so a non-EVM chain is switched to ethereum;
            // an EVM chain is kept as is.
            ParticleConnect.setChain(ChainInfo.ethereum)
        }
        val adapters = ParticleConnect.getAdapters(ChainType.EVM)
        // first throws NoSuchElementException if no EVM adapter has this wallet's name; initView
        // shows each row only when isAdapterRegister is true for it.
        val adapter = adapters.first { it.name == wallet.name }
        adapter.connect(null, FragmentConnectCallback(this, adapter))
    }

    fun getChainInfo() = chainInfo

    override fun initView() {
        binding.rlMetaMask.visibility =
            if (ParticleConnect.isAdapterRegister(MobileWCWalletName.MetaMask)) View.VISIBLE else View.GONE
        binding.rlRainbow.visibility =
            if (ParticleConnect.isAdapterRegister(MobileWCWalletName.Rainbow)) View.VISIBLE else View.GONE
        binding.rlTrust.visibility =
            if (ParticleConnect.isAdapterRegister(MobileWCWalletName.Trust)) View.VISIBLE else View.GONE
        binding.rlImToken.visibility =
            if (ParticleConnect.isAdapterRegister(MobileWCWalletName.ImToken)) View.VISIBLE else View.GONE
        binding.rlBitKeep.visibility =
            if (ParticleConnect.isAdapterRegister(MobileWCWalletName.BitKeep)) View.VISIBLE else View.GONE
        binding.rlWalletConnect.visibility =
            if (ParticleConnect.isAdapterRegister(MobileWCWalletName.WalletConnect)) View.VISIBLE else View.GONE

        // In this mode the EVM rows keep their layout visibility, and Phantom is hidden while AA
        // mode is on.
        if (ManageWalletActivity.showAllChains) {
            binding.rlPhantom.isVisible =
                ParticleConnect.isAdapterRegister(MobileWCWalletName.Phantom) && !ParticleNetwork.isAAModeEnable()
        } else {
            // Only offer the wallets of the current chain type
            if (ParticleNetwork.getChainInfo().isEvmChain) {
                binding.rlPhantom.isGone = true
                binding.rlEvm.isVisible = true
            } else {
                binding.rlEvm.isGone = true
                binding.rlPhantom.isVisible = ParticleConnect.isAdapterRegister(MobileWCWalletName.Phantom)
            }
        }
    }

    override fun setListeners() {
        binding.close.setSafeClickListener {
            dismiss()
        }
        binding.rlMetaMask.setSafeClickListener {
            connectWallet(MobileWCWallet.metaMask)
        }
        binding.rlRainbow.setSafeClickListener {
            connectWallet(MobileWCWallet.rainbow)
        }
        binding.rlTrust.setSafeClickListener {
            connectWallet(MobileWCWallet.trust)
        }
        binding.rlImToken.setSafeClickListener {
            connectWallet(MobileWCWallet.imToken)
        }
        binding.rlBitKeep.setSafeClickListener {
            connectWallet(MobileWCWallet.bitKeep)
        }
        binding.rlWalletConnect.setSafeClickListener {
            val dialog = WalletConnectTabFragment()
            dialog.setConnectCallback(WalletConnectTabCallbackImpl(dialog, this))
            dialog.show(childFragmentManager, "javaClass")
        }
        binding.rlPhantom.setSafeClickListener {
            // Same steps as connectWallet, mirrored for Solana: non-Solana chains switch to solana
            // only when the current chain is EVM, and no loading dialog is shown.
            chainInfo = ParticleNetwork.getChainInfo()
            if (ParticleNetwork.isEvmChain()) {
                ParticleConnect.setChain(ChainInfo.solana)
            }
            val adapters = ParticleConnect.getAdapters(ChainType.Solana)
            // Matches by the literal adapter name, so first throws if no Solana adapter is named
            // exactly "Phantom".
            val adapter = adapters.first { it.name == "Phantom" }
            adapter.connect(null, PhantomConnectCallback(this, adapter))
        }
    }

    companion object {
        const val defaultMode = 0
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissed = true

        // Example: on ethereum, tapping Phantom switches to solana; if the sheet closes with
        // chainSelected still false, ethereum is set again.
        if (!chainSelected) {
            chainInfo?.let {
                ParticleConnect.setChain(it)
            }
        }
        connectJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Without the cancel, resuming at 0 s and again at 4 s would hide the dialog at 10 s
        // instead of at 14 s.
        resumeJob?.cancel()
        // Hide a loading dialog that is still shown after 10 seconds
        resumeJob = lifecycleScope.launch {
            delay(10 * 1000)
            LoadingDialog.hide()
        }
    }

}
