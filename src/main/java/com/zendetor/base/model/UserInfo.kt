package com.zendetor.base.model

/** The signed-in user of the auth service: the session token and one wallet per chain family. */
data class UserInfo(
    val token: String,
    val wallets: List<Wallet>,
    val securityAccount: SecurityAccount? = null
) {
    /** Null when the user has no wallet of that family. */
    fun getWallet(chainType: ChainType): Wallet? = wallets.firstOrNull {
        it.chain == if (chainType == ChainType.EVM) "evm_chain" else "solana"
    }
}
