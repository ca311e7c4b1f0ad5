/*
 * Turns the outcome of a wallet connection into an added wallet. On connect, it builds a
 * WalletInfo for the current chain from the account address and adapter name, checks the smart
 * address through the fragment's view model, and then publishes the wallet to walletLive.
 * Connection errors only show a toast.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.connect.common.ConnectCallback
import com.connect.common.IConnectAdapter
import com.connect.common.model.Account
import com.connect.common.model.ConnectError
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import kotlinx.coroutines.launch

class AddWalletConnectCallback(
    val fragment: AddWalletFragment,
    private val adapter: IConnectAdapter
) : ConnectCallback {
    override fun onConnected(account: Account) {
        // The work runs in the fragment's lifecycleScope, so it is cancelled if the fragment's
        // lifecycle ends before the smart address check returns.
        fragment.lifecycleScope.launch {
            val walletInfo = WalletInfo.createWallet(
                account.publicAddress,
                ParticleNetwork.getChainInfo().name, ParticleNetwork.getChainInfo().id,
                1, WalletUtils.getWalletName(adapter.name),
                adapter.name
            )
            // Only an explicit false aborts. A null result passes this check, and the wallet is
            // still stored and published.
            if (fragment.viewModel.syncSmartAddress(walletInfo) == false) {
                ToastyUtil.showError(fragment.getString(R.string.pn_smart_account_unavailable))
                return@launch
            }
            WalletUtils.setWalletChain(walletInfo)
            fragment.viewModel.walletLive.value = walletInfo
            // This is launched on the view model's scope rather than the fragment's, so it is tied
            // to the view model's lifetime.
            fragment.viewModel.viewModelScope.launch { updateSecurityStatus2() }
        }
    }

    override fun onError(error: ConnectError) {
        ToastyUtil.showError(error.message)
    }
}
