/*
 * Fetches one token's price in the chosen fiat currency, from the EVM service on EVM chains and
 * from the Solana service otherwise.
 */
package com.zendetor.gui

import com.zendetor.api.evm
import com.zendetor.api.infrastructure.net.data.resp.RateResult
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork

object RatesLogic2 {

    suspend fun getRate(type: String): Double {
        val output = if (ParticleNetwork.isEvmChain()) {
            ParticleNetwork.evm.getPrice(
                arrayListOf(type),
                arrayListOf(ParticleNetwork.getFiatCoin().value)
            )
        } else {
            ParticleNetwork.solana.getPrice(
                arrayListOf(type),
                arrayListOf(ParticleNetwork.getFiatCoin().value)
            )
        }

        // Takes the first currency price of the first result; an empty result, or a failed cast or
        // index, gives 0.0.
        return if (output.result.isNotEmpty()) {
            try {
                (output.result as List<RateResult>)[0].currencies[0].price
            } catch (e: Exception) {
                0.0
            }
        } else {
            0.0
        }
    }
}
