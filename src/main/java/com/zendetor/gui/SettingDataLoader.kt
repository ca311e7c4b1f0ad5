package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.setting.SettingActivity
import coil.transform.CircleCropTransformation as az
import coil.Coil as f20
import coil.request.ImageRequest as gt1

class SettingDataLoader(private val activity: SettingActivity) {
    suspend fun setWalletInfo() {
        // With no selected wallet, the views keep their previous content.
        val currWallet = DBService.getWalletInfoDao().getSelectedWallet() ?: return
        // One try covers all three views. If the icon load throws, the name and address are not
        // set.
        try {
            f20.imageLoader(activity.binding.ivCurrWallet.context).enqueue(
                gt1.Builder(activity.binding.ivCurrWallet.context)
                    .data(getWalletIcon(currWallet.walletName))
                    .target(activity.binding.ivCurrWallet)
                    .transformations(az())
                    .build()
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
