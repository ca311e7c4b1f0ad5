package com.zendetor.base.utils

import com.zendetor.gui.ChainUtilsKt
import network.particle.chains.ChainInfo

/** Chain lookups, served by the app's ChainUtilsKt. */
object ChainUtils {

    val chainComparator: Comparator<ChainInfo> get() = ChainUtilsKt.chainComparator

    /** EVM chains first, then Solana; throws for an unknown id. */
    @JvmStatic
    fun getChainInfo(chainId: Long): ChainInfo = ChainUtilsKt.getChainById(chainId)
}
