package com.zendetor.gui

import com.zendetor.api.evm
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork
import network.particle.chains.ChainInfo

object TokenSyncer {

    suspend fun init(chainInfo: ChainInfo?) : Boolean {
        return try {
            // Chain kind comes from the current network, not from chainInfo. Any exception yields
            // false.
            if (ParticleNetwork.isEvmChain()) {
                ParticleNetwork.evm.getTokenList(chainInfo)
            } else {
                ParticleNetwork.solana.getTokenList(chainInfo)
            }
            true
        } catch (e : Exception) {
            e.printStackTrace()
            false
        }
    }
}
