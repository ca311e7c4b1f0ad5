package com.zendetor.gui.ui.setting.manage_wallet

import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.setting.manage_wallet.model.ManageWalletItem
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.CancellationException
import kotlin.collections.toList

internal suspend fun walletItemClick(item: ManageWalletItem, self: ManageWalletActivity) {
    // Throws if walletInfo is null; the chain is switched before AA mode is started or synced for
    // this wallet.
    WalletUtils.setWalletChain(item.walletInfo!!)
    if (ParticleNetwork.isAAModeEnable()) {
        LoadingDialog.show(self)
        // Loading dialog covers the suspend call; a failure is printed, and the dialog is hidden either way.
        try {
            WalletUtils.startOrSyncAAMode(item.walletInfo)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            LoadingDialog.hide()
        }
    }
    self.refreshWallets()
    // switch to a registered AA service that supports the current chain
    if (ParticleNetwork.isAAModeEnable()) {
        val compatible = ParticleNetwork.getAAService().iaaProvider
        val list = ParticleNetwork.getRegisterAAServices().values.toList()
        if (!compatible.supportedChainIds.contains(ParticleNetwork.chainId)) {
            // first throws NoSuchElementException when no registered AA service supports the
            // current chain.
            ParticleNetwork.setAAService(list.first {
                it.iaaProvider.supportedChainIds.contains(ParticleNetwork.chainId)
            })
        }
    }
}
