package com.zendetor.base.utils

/**
 * Tells which optional connect modules the host app ships, by looking their entry classes up on
 * the class path.
 */
object PnModuleUtils {

    private fun hasClass(name: String): Boolean = try {
        Class.forName(name)
        true
    } catch (e: ClassNotFoundException) {
        false
    } catch (e: LinkageError) {
        false
    }

    @JvmStatic
    fun isEvmAdapterImplementation(): Boolean = hasClass("com.solvetra.adapter.EVMConnectAdapter")

    @JvmStatic
    fun isSolanaAdapterImplementation(): Boolean = hasClass("com.solana.adapter.SolanaConnectAdapter")

    @JvmStatic
    fun isPhantomAdapterImplementation(): Boolean = hasClass("com.phantom.adapter.PhantomConnectAdapter")

    @JvmStatic
    fun isWalletConnectAdapterImplementation(): Boolean =
        hasClass("com.wallet.connect.adapter.WalletConnectAdapter")

    @JvmStatic
    fun isParticleWalletConnectImplementation(): Boolean =
        hasClass("com.zendetor.walletconnect.ParticleWalletConnect")
}
