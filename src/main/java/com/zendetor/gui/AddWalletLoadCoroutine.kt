/*
 * Looks up stored connected wallets whose names are Particle or AuthCore, then toggles the
 * fragment's no-Particle-wallet view to match.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.api.service.DBService
import com.zendetor.base.model.MobileWCWalletName

internal suspend fun AddWalletLoadCoroutine(fragment: AddWalletFragment) {
    // Any number of matching rows hides the view; only an empty list shows it.
    val walletInfos = DBService.walletInfoDao.getConnectWallet(
        listOf(
            MobileWCWalletName.Particle.name,
            MobileWCWalletName.AuthCore.name
        )
    )
    // Shown only while no Particle or AuthCore wallet is connected
    if (walletInfos.isNotEmpty()) {
        fragment.binding.noParticleWalletView.visibility = View.GONE
    } else {
        fragment.binding.noParticleWalletView.visibility = View.VISIBLE
    }
}
