/*
 * Handles the outcome of a wallet connection started from the add-wallet network fragment. On
 * success it rejects an address already stored for this adapter's name and switches to Ethereum
 * when the current chain is not EVM. It then builds the wallet and stops if the smart-account sync
 * reports false; otherwise it publishes the wallet to the fragment's view model and closes the
 * fragment. On error it shows the message and restores the fragment's chainInfo. The fragment's
 * dismissed flag ends either path early.
 */
package com.zendetor.gui

import com.connect.common.ConnectCallback
import com.connect.common.IConnectAdapter
import com.connect.common.model.Account
import com.connect.common.model.ConnectError
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

class FragmentConnectCallback(val fragment: AddNewWalletChooseNetWorksFragment, val connectAdapter: IConnectAdapter) : ConnectCallback {

    override fun onConnected(account: Account) {
        // A callback that arrives after the fragment was dismissed is ignored, so no loading
        // dialog appears over a closed screen.
        if (fragment.dismissed) {
            return
        }
        LoadingDialog.show(fragment.requireContext())
        fragment.chainSelected = true
        fragment.lifecycleScope.launch {
            val address = account.publicAddress
            // Duplicates are checked per address and adapter name together, so the same address
            // under a different adapter is not treated as existing.
            val exist = DBService.walletInfoDao.isAddressExist(address, connectAdapter.name)
            if (exist) {
                LoadingDialog.hide()
                ToastyUtil.showError(
                    ParticleNetwork.context.getString(R.string.pn_address_exist)
                )
                return@launch
            }
            if (!ParticleNetwork.isEvmChain()) {
                ParticleConnect.setChain(ChainInfo.ethereum)
            }
            val wallet = WalletUtils.createSelectedWallet(address, connectAdapter)

            val smartAddressFetched = fragment.viewModel.syncSmartAddress(wallet)
            // Only an explicit false aborts; a null result is treated like success and the flow
            // continues.
            if (smartAddressFetched == false) {
                LoadingDialog.hide()
                ToastyUtil.showError(fragment.getString(R.string.pn_smart_account_unavailable))
                return@launch
            }
            WalletUtils.setWalletChain(wallet)
            fragment.viewModel.walletLive.value = wallet
            // Any exception from dismissing is swallowed, so the loading dialog below is still
            // hidden.
            try {
                fragment.dismissAllowingStateLoss()
            } catch (_: Exception) {
            }
            LoadingDialog.hide()
        }
    }

    override fun onError(error: ConnectError) {
        // The dialog is hidden before the dismissed check, so it is closed even when the fragment
        // is already gone.
        LoadingDialog.hide()
        if (fragment.dismissed) {
            return
        }
        try {
            ToastyUtil.showError(error.message)
            fragment.chainInfo?.let {
                ParticleConnect.setChain(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
