package com.zendetor.base.model

/** How a dApp presents itself to wallets over WalletConnect. */
data class DAppMetadata(
    val walletConnectProjectId: String,
    val name: String,
    val icon: String,
    val url: String,
    val description: String
)
