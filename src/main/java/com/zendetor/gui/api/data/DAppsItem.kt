/*
 * Holds one dApp entry and reports whether it lists the current chain family.
 */
package com.zendetor.gui.api.data

import androidx.annotation.Keep
import com.zendetor.base.ParticleNetwork

@Keep
data class DAppsItem(
    val logo: String,
    val link: String,
    var title: String,
    var supported_chains: List<String>
) {
    fun isSupportCurrChain():Boolean {
        // Any non-EVM chain is matched as "Solana", by exact string comparison.
        val currentChain = if(ParticleNetwork.chainInfo. isEvmChain) "EVM" else "Solana"
        return supported_chains.contains(currentChain)
    }
}
