package com.zendetor.base.model

/** How this wallet presents itself to dApps over WalletConnect. */
data class WCPeerMeta(
    val walletConnectProjectId: String,
    val name: String,
    val icon: String,
    val url: String,
    val description: String,
    val features: String?
) : JsonParcelable() {
    companion object {
        @JvmField val CREATOR = jsonParcelCreator<WCPeerMeta>()
    }
}
