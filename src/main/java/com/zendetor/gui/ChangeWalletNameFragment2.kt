/*
 * Shows the wallet selected in the shared ManageWalletViewModel and offers rename, private-key
 * export and a logout, delete or disconnect action. The observer rebinds name, address, icon and
 * buttons on each selection change. EVMConnect and SolanaConnect wallets confirm through
 * DeletePrivateKeyConfirmFragment before disconnectWallet runs; other wallets disconnect at once.
 */
package com.zendetor.gui

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import coil.load
import coil.transform.CircleCropTransformation
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.base.utils.PnModuleUtils
import com.zendetor.base.utils.toTronBase58
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import com.phantom.adapter.PhantomConnectAdapter
import kotlinx.coroutines.launch

class ChangeWalletNameFragment2 : BaseBindingFragment<WalletInfoBaseBinding>(R.layout.pn_fragment_change_wallet_name) {
    /**
     * Scoped to the activity, so the selection is shared with anything else in that activity using
     * ManageWalletViewModel.
     */
    internal val viewModel: ManageWalletViewModel by activityViewModels()

    private fun onDismissClick(view: View) {
        dismiss()
    }

    /**
     * Bridges the confirm dialog back to this fragment: cancel does nothing, confirm runs the
     * disconnect.
     */
    private class CallbackAdapter(val fragment: ChangeWalletNameFragment2) : ConfirmListener {
        override fun onCancel() {

        }

        override fun onConfirm() {
            fragment.disconnectWallet()
        }
    }

    override fun initView() {
        super.initView()
    }

    override fun setListeners() {
        super.setListeners()
        binding.ivClose.setOnClickListener {
            onDismissClick(it)
        }
        binding.rlWalletInfo.setSafeOnClickListener {
            val fragment = ChangeWalletNameFragment()
            fragment.show(childFragmentManager, "javaClass")
        }
        binding.btExportPrivateKey.setSafeOnClickListener {
            val fragment = ExportPrivateKeyFragment()
            fragment.show(childFragmentManager, "javaClass")
        }
        binding.btLogout.setSafeOnClickListener {
            // Assumes a wallet is selected; a null value throws here.
            val walletInfo = viewModel.selectedWallet.value!!

            if (walletInfo.walletName == MobileWCWalletName.EVMConnect.name
                || walletInfo.walletName == MobileWCWalletName.SolanaConnect.name) {
                val fragment = DeletePrivateKeyConfirmFragment()
                fragment.show(childFragmentManager, "javaClass")
                fragment.listener = CallbackAdapter(this)
            } else {
                disconnectWallet()
            }
        }
    }

    private fun disconnectWallet() {
        val walletInfo = viewModel.selectedWallet.value
        // The loading dialog is hidden straight away on the Phantom path, but this method leaves
        // it showing on the other path.
        LoadingDialog.show(requireActivity())

        val connectAdapter = WalletUtils.getConnectAdapter(walletInfo!!)
        // Phantom adapters log out through WalletLogoutCoroutine in lifecycleScope, which cancels
        // the logout if the fragment is destroyed.
        if (PnModuleUtils.isPhantomAdapterImplementation() &&
            connectAdapter is PhantomConnectAdapter
        ) {
            LoadingDialog.hide()
            lifecycleScope.launch {
                WalletLogoutCoroutine(walletInfo, this@ChangeWalletNameFragment2).logout()
            }
        } else {
            // The adapter must be non-null here; the handler gets this fragment and the wallet.
            connectAdapter!!.disconnect(
                walletInfo.getWalletAddress(),
                DisconnectHandler(this, walletInfo)
            )
        }
    }

    override fun setObserver() {
        viewModel.selectedWallet.observe(this@ChangeWalletNameFragment2) {
            bindWalletInfo(it)
        }
    }

    private fun bindWalletInfo(walletInfo: WalletInfo) {
        binding.tvWalletName.text = if (ParticleNetwork.isAAModeEnable()) walletInfo.aaName else walletInfo.name
        // The address is converted for the wallet's chain, then in AA mode replaced by the smart
        // address; if that lookup throws or returns null, the converted address is kept.
        var realAddress = walletInfo.getWalletAddress().toTronBase58(walletInfo.chainId.getChainById())
        if (ParticleNetwork.isAAModeEnable()) {
            try {
                realAddress = ParticleNetwork.getAAService().getSmartAddress(realAddress)!!
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.tvWalletAddress.text = realAddress.ellipsizeMiddle(5)

        binding.ivWalletIcon.applyRoundedOutline()
        binding.ivWalletIcon.load(walletInfo.walletName.getWalletIcon()) {
            transformations(CircleCropTransformation())
        }

        // Connect wallets show export and a Delete label, Particle wallets hide export with
        // Logout, and all others hide export with Disconnect.
        if (walletInfo.walletName == MobileWCWalletName.SolanaConnect.name
            || walletInfo.walletName == MobileWCWalletName.EVMConnect.name
        ) {
            binding.btExportPrivateKey.visibility = View.VISIBLE
            binding.btLogout.text = getString(R.string.pn_delete)
        } else if (walletInfo.walletName == MobileWCWalletName.Particle.name) {
            binding.btExportPrivateKey.visibility = View.GONE
            binding.btLogout.text = getString(R.string.pn_logout)
        } else {
            binding.btExportPrivateKey.visibility = View.GONE
            binding.btLogout.text = getString(R.string.pn_disconnect)
        }
    }

}
