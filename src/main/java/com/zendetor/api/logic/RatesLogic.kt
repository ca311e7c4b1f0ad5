/*
 * Fetches token prices in the current fiat currency from the EVM or Solana service, chosen by the
 * active chain, and keeps a local table of them. updateRates replaces every stored rate for the
 * current chain name and id with fresh ones for a wallet's displayed tokens.
 */
package com.zendetor.api.logic

import com.zendetor.api.evm
import com.zendetor.api.infrastructure.db.table.Rates
import com.zendetor.api.infrastructure.net.data.resp.RateResult
import com.zendetor.api.service.DBService
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork

object RatesLogic {

    suspend fun getRate(addresses: List<String>): List<RateResult>? {
        val fiat = arrayListOf(ParticleNetwork.getFiatCoin().value)
        val listData = if (ParticleNetwork.isEvmChain()) {
            ParticleNetwork.evm.getPrice(addresses, fiat)
        } else {
            ParticleNetwork.solana.getPrice(addresses, fiat)
        }
        return listData.result

    }

    suspend fun updateRates(address: String) {
        val tokenList =
            DBService.getTokenInfoDao()
                .getAllDisplayed(
                    address,
                    ParticleNetwork.getChainName(),
                    ParticleNetwork.getChainId()
                )
        // Only the token addresses are sent for pricing.
        val addressList = mutableListOf<String>()
        tokenList.forEach {
            addressList.add(it.address)
        }

        val fiat = arrayListOf(ParticleNetwork.getFiatCoin().value)
        val listData = if (ParticleNetwork.isEvmChain()) {
            ParticleNetwork.evm.getPrice(addressList, fiat)
        } else {
            ParticleNetwork.solana.getPrice(addressList, fiat)
        }
        // Deletion runs only after getPrice returns, so a fetch that throws leaves the old rates
        // in place.
        DBService.getRatesDao()
            .deleteAll(ParticleNetwork.getChainName(), ParticleNetwork.getChainId())

        val list = mutableListOf<Rates>()
        // Each token gets one Rates row per currency entry, so two tokens priced in one fiat give
        // two rows.
        listData.result.forEach { result ->
            result.currencies.forEach { rr ->

                val rates = Rates(
                    ParticleNetwork.getChainName(),
                    ParticleNetwork.getChainId(),
                    result.address,
                    rr.type,
                    rr.price,
                    rr.marketCap,
                    rr.`24hChange`,
                    rr.`24hVol`,
                    rr.lastUpdatedAt
                )
                list.add(rates)

            }
        }
        // An empty result still leaves this chain's rates deleted.
        if (list.size > 0) {
            DBService.getRatesDao().insertAll(list)
        }
    }
}
