/*
 * Handles the result of connecting a Phantom wallet from the network-choosing dialog fragment. On
 * connect, a coroutine checks whether the address is already stored: a new address becomes a
 * wallet whose chain is set, which is published to the view model before the dialog closes, while
 * an existing one restores the fragment's chain and shows an error. On error it restores the chain
 * and shows the code and message.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.connect.common.ConnectCallback
import com.connect.common.IConnectAdapter
import com.connect.common.model.Account
import com.connect.common.model.ConnectError
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PhantomConnectCallback(
    val fragment: AddNewWalletChooseNetWorksFragment,
    val connectAdapter: IConnectAdapter
) : ConnectCallback {

    override fun onConnected(account: Account) {
        // Set before the async lookup, so it stays true even when the address turns out to exist.
        fragment.chainSelected = true
        fragment.lifecycleScope.launch {
            val publicAddress = account.publicAddress
            // The lookup pairs the address with the Phantom name, so the same address stored under
            // another wallet name counts as new.
            val isExist =
                DBService.walletInfoDao.isAddressExist(
                    publicAddress, MobileWCWalletName.Phantom.name
                )
            if (!isExist) {
                val walletInfo =
                    WalletUtils.createSelectedWallet(publicAddress, connectAdapter)
                WalletUtils.setWalletChain(walletInfo)
                fragment.viewModel.walletLive.value = walletInfo
                fragment.dismissAllowingStateLoss()
            } else {
                // The dialog is not dismissed in this branch; the chain is set back from the
                // fragment's chainInfo only when it is non-null.
                fragment.chainInfo?.let {
                    ParticleConnect.setChain(it)
                }
                delay(1000)
                val address = ParticleNetwork.context
                    .getString(R.string.pn_address_exist)
                ToastyUtil.showError(address)
                delay(1000)
            }
        }
    }


    override fun onError(error: ConnectError) {
        fragment.getChainInfo()?.let {
            ParticleConnect.setChain(it)
        }
        ToastyUtil.showError("error: ${error.code}, ${error.message}")
    }

}
