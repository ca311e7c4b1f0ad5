@file:JvmName("ParticleNetworkServices")

package com.zendetor.api

import com.zendetor.api.service.EvmService
import com.zendetor.api.service.NetService
import com.zendetor.api.service.SolanaService
import com.zendetor.base.ParticleNetwork

/**
 * Function forms of ParticleNetwork.evm and ParticleNetwork.solana, for callers that write
 * ParticleNetwork.getEvm() or getEvm(ParticleNetwork); all return the shared NetService instances.
 */
fun ParticleNetwork.getEvm(): EvmService = NetService.evmService

fun ParticleNetwork.getSolana(): SolanaService = NetService.solana

@JvmName("evmOf")
fun getEvm(network: ParticleNetwork): EvmService = NetService.evmService

@JvmName("solanaOf")
fun getSolana(network: ParticleNetwork): SolanaService = NetService.solana
