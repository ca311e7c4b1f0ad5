package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.setting.SettingActivity
import com.walletconnect.az
import com.walletconnect.f20
import com.walletconnect.gt1

class SettingDataLoader(private val activity: SettingActivity) {
    suspend fun setWalletInfo() {
        // With no selected wallet, the views keep their previous content.
        val currWallet = DBService.getWalletInfoDao().getSelectedWallet() ?: return
        // One try covers all three views. If the icon load throws, the name and address are not
        // set.
        try {
            f20.a(activity.binding.ivCurrWallet.context).c(
                gt1.a(activity.binding.ivCurrWallet.context)
                    .b(getWalletIcon(currWallet.walletName))
                    .p(activity.binding.ivCurrWallet)
                    .s(az())
                    .a()
            )

            // AA mode shows aaName instead of name.
            activity.binding.walletName.text = if (ParticleNetwork.isAAModeEnable()) {
                currWallet.aaName
            } else {
                currWallet.name
            }
            activity.binding.walletAddress.text = ellipsizeAddress(ParticleWallet.getWalletAddressWithTron())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
