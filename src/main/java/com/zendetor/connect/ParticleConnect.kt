package com.zendetor.connect

import android.content.Context
import com.connect.common.ConnectManager
import com.connect.common.IConnectAdapter
import com.zendetor.base.model.ChainType
import com.zendetor.base.model.MobileWCWalletName
import network.particle.chains.ChainInfo

/**
 * The registry of connect adapters. The host app registers them once with init; the screens look
 * them up by wallet name (the adapter's name, as stored in WalletInfo.walletName).
 */
object ParticleConnect {

    private val registered = mutableListOf<IConnectAdapter>()

    /** The same list as getAdapters(), in the property form some callers use. */
    val adapters: List<IConnectAdapter>
        @JvmName("adapters") get() = registered

    /** Sets the context and chain the adapters work on and registers the adapters, in order. */
    @JvmStatic
    fun init(context: Context, chainInfo: ChainInfo, adapters: List<IConnectAdapter>) {
        ConnectManager.init(context, chainInfo)
        registered.clear()
        registered.addAll(adapters)
    }

    @JvmStatic
    fun getAdapters(): List<IConnectAdapter> = registered

    /** The adapters that sign for this chain family. */
    @JvmStatic
    fun getAdapters(chainType: ChainType): List<IConnectAdapter> =
        registered.filter { it.supportChains.contains(chainType) }

    @JvmStatic
    fun isAdapterRegister(walletName: MobileWCWalletName): Boolean =
        registered.any { it.getName() == walletName.name }

    /** The chain the adapters sign and send on from now on. */
    @JvmStatic
    fun setChain(chainInfo: ChainInfo) {
        ConnectManager.chainInfo = chainInfo
    }
}
