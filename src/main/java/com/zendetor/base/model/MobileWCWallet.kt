package com.zendetor.base.model

/** A wallet app reached through WalletConnect; name is the name of its connect adapter. */
data class MobileWCWallet(val name: String) {
    companion object {
        @JvmField val metaMask = MobileWCWallet(MobileWCWalletName.MetaMask.name)
        @JvmField val rainbow = MobileWCWallet(MobileWCWalletName.Rainbow.name)
        @JvmField val trust = MobileWCWallet(MobileWCWalletName.Trust.name)
        @JvmField val imToken = MobileWCWallet(MobileWCWalletName.ImToken.name)
        @JvmField val bitKeep = MobileWCWallet(MobileWCWalletName.BitKeep.name)
    }
}
