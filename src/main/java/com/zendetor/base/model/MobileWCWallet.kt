package com.zendetor.base.model

/**
 * A wallet app reached through WalletConnect; name is the name of its connect adapter and
 * packageName the Android package of the app (empty when no single app stands behind it).
 */
data class MobileWCWallet(val name: String, val packageName: String = "") {
    companion object {
        @JvmField val metaMask = MobileWCWallet(MobileWCWalletName.MetaMask.name, "io.metamask")
        @JvmField val rainbow = MobileWCWallet(MobileWCWalletName.Rainbow.name, "me.rainbow")
        @JvmField val trust = MobileWCWallet(MobileWCWalletName.Trust.name, "com.wallet.crypto.trustapp")
        @JvmField val imToken = MobileWCWallet(MobileWCWalletName.ImToken.name, "im.token.app")
        @JvmField val bitKeep = MobileWCWallet(MobileWCWalletName.BitKeep.name, "com.bitkeep.wallet")
    }
}
