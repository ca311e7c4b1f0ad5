/*
 * Adds three extension properties to ParticleNetwork. Each one returns a shared NetService service
 * on every read, stores nothing and ignores the receiver. Java code calls them as static getters
 * on ParticleNetworkApiKt.
 */
@file:JvmName("ParticleNetworkApiKt")

package com.zendetor.api

import com.zendetor.api.service.CommonAPIService
import com.zendetor.api.service.EvmService
import com.zendetor.api.service.NetService
import com.zendetor.api.service.SolanaService
import com.zendetor.base.ParticleNetwork

val ParticleNetwork.commonApi: CommonAPIService
    get() {
        return NetService.commonApiService
    }

val ParticleNetwork.evm: EvmService
    get() {
        return NetService.evmService
    }

val ParticleNetwork.solana: SolanaService
    get() {
        return NetService.solana
    }
