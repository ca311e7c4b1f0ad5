package com.zendetor.base.model

/** The names the connect adapters register under; WalletInfo rows store these names. */
enum class MobileWCWalletName {
    Particle,
    AuthCore,
    EVMConnect,
    SolanaConnect,
    Phantom,
    WalletConnect,
    MetaMask,
    Rainbow,
    Trust,
    ImToken,
    BitKeep
}
