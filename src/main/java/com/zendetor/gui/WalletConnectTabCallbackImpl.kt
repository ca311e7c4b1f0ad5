/*
 * Handles the result of the wallet-connect tab dialog for the add-wallet screen. On connect it
 * closes the dialog and launches a job in the owner's lifecycle scope, kept in connectJob. That
 * job rejects an address already saved under the same wallet name and moves to Ethereum when the
 * current chain is not EVM. It then builds the wallet and publishes it to walletLive only if the
 * smart address sync succeeds. On error it closes the dialog and shows the message.
 */
package com.zendetor.gui

import com.blankj.utilcode.util.LogUtils
import com.connect.common.model.Account
import com.connect.common.model.ConnectError
import com.zendetor.base.ParticleNetwork
import com.zendetor.connect.ParticleConnect
import com.zendetor.api.service.DBService
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WallectConnectTabCallback
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectTabFragment
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

class WalletConnectTabCallbackImpl(
    private val fragment: WalletConnectTabFragment,
    private val owner: AddNewWalletChooseNetWorksFragment
) :
    WallectConnectTabCallback {
    override fun onConnect(account: Account, wallectName: String) {
        fragment.dismissAllowingStateLoss()
        owner.connectJob = owner.lifecycleScope.launch {
            val address = account.publicAddress
            val isExist = DBService.walletInfoDao.isAddressExist(
                address,
                wallectName
            )
            if (isExist) {
                ToastyUtil.showError(ParticleNetwork.context.getString(R.string.pn_address_exist))
                // Returns before any chain change or wallet creation.
                return@launch
            }
            if (!ParticleNetwork.isEvmChain()) {
                ParticleConnect.setChain(ChainInfo.ethereum)
            }

            val wallet = WalletUtils.createSelectedWallet(address, wallectName)
            val enable = false
            // Because enable is false, this branch runs only when syncSmartAddress returns true.
            if (enable != owner.viewModel.syncSmartAddress(wallet)) {
                WalletUtils.setWalletChain(wallet)
                owner.viewModel.walletLive.value = wallet
            } else {
                ToastyUtil.showError(owner.getString(R.string.pn_smart_account_unavailable))
            }
        }
    }

    override fun onConnectError(error: ConnectError) {
        try {
            fragment.dismissAllowingStateLoss()
            LogUtils.i("MetaMask error: $error")
            ToastyUtil.showError(error.message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
