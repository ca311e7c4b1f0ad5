/*
 * Fills the settings screen's wallet header from the selected wallet in the database: a circular
 * wallet icon, the wallet name and a shortened address.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.setting.SettingActivity
import coil.transform.CircleCropTransformation
import coil.Coil
import coil.request.ImageRequest

class SettingDataLoader(private val activity: SettingActivity) {
    suspend fun setWalletInfo() {
        // With no selected wallet, the header is left unchanged.
        val currWallet = DBService.getWalletInfoDao().getSelectedWallet() ?: return
        // Any failure while binding the views is only printed, which can leave the header partly
        // filled.
        try {
            Coil.imageLoader(activity.binding.ivCurrWallet.context).enqueue(
                ImageRequest.Builder(activity.binding.ivCurrWallet.context)
                    .data(getWalletIcon(currWallet.walletName))
                    .target(activity.binding.ivCurrWallet)
                    .transformations(CircleCropTransformation())
                    .build()
            )

            // In AA mode, the wallet's AA name is shown instead of its plain name.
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
