package com.zendetor.gui

import com.zendetor.api.evm
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork
import network.particle.chains.ChainInfo
import kotlin.coroutines.cancellation.CancellationException

object TokenSyncer {

    suspend fun init(chainInfo: ChainInfo?) : Boolean {
        return try {
            // Chain kind comes from the current network, not from chainInfo. Any exception other
            // than cancellation yields false.
            if (ParticleNetwork.isEvmChain()) {
                ParticleNetwork.evm.getTokenList(chainInfo)
            } else {
                ParticleNetwork.solana.getTokenList(chainInfo)
            }
            true
        } catch (e : CancellationException) {
            throw e
        } catch (e : Exception) {
            e.printStackTrace()
            false
        }
    }
}
