/*
 * Removes one connected wallet and decides what the screen does next. logout reads the connected
 * wallets for every MobileWCWalletName, deletes this one and clears the key-value store. It then
 * leaves the wallet screens when none remain, or passes selection to a neighbour when the removed
 * wallet was selected, or else publishes the wallet and closes the fragment.
 */
package com.zendetor.gui

import android.content.Intent
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.gui.utils.WalletUtils
import org.greenrobot.eventbus.EventBus

class WalletLogoutCoroutine(
    private val walletInfo: WalletInfo,
    private val fragment: ChangeWalletNameFragment2
) {
    suspend fun logout() {
        val walletNames = MobileWCWalletName.values().map { it.name }
        val connectList = DBService.getWalletInfoDao().getConnectWallet(walletNames)

        // The position is taken before removal, so after removeAt the same index points at the
        // wallet that followed the removed one.
        val index: Int = connectList.indexOf(walletInfo)
        DBService.getWalletInfoDao()
            .deleteWallet(walletInfo.address, walletInfo.walletName)
        val wallets = connectList.toMutableList()
        wallets.removeAt(index)

        DBService.getKvDao().cleanAll()

        if (wallets.isEmpty()) {
            WalletUtils.cleanSelectedWallet()

            // No wallet left: leave the wallet screens
            try {
                // Start failures are only logged, so the EmptyPlaceholder event is posted whether
                // or not the exit screen opened.
                Intent().apply {
                    action = "network.particle.action.allwallet_exit"
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    fragment.requireContext().startActivity(this)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            EventBus.getDefault().post(EmptyPlaceholder())
            return
        }

        if (walletInfo.isSelected == 1) {
            val nextWalletInfo: WalletInfo =
                wallets.getOrElse(index) { wallets.last() }
            nextWalletInfo.isSelected = 1
            DBService.getWalletInfoDao().updateWallet(nextWalletInfo)

            if (nextWalletInfo.walletName == MobileWCWalletName.SolanaConnect.name
                || nextWalletInfo.walletName == MobileWCWalletName.Phantom.name
            ) {
                if (ParticleNetwork.getAAService().isAAModeEnable()) {
                    ParticleNetwork.getAAService().disableAAMode()
                }
            }
            ParticleWallet.setWallet(nextWalletInfo)
            fragment.viewModel.walletLive.value =
                walletInfo
            fragment.dismissAllowingStateLoss()
            return
        }

        fragment.viewModel.walletLive.value = walletInfo
        fragment.dismissAllowingStateLoss()

    }
}
