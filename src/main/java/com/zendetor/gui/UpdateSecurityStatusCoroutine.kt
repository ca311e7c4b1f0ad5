/*
 * Refreshes the security status only for Particle wallets.
 */
package com.zendetor.gui

suspend fun updateSecurityStatus2() {
    val isParticle = isParticleWallet(ParticleWallet.wallet)
    if (isParticle) {
        WalletStateChecker.refreshSecurityStatus()
    }
}
