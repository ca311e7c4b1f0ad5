package com.zendetor.base

import network.particle.chains.ChainInfo

/*
 * What each chain supports. Callers use both forms, chainInfo.isTron and chainInfo.isTron(), so
 * each check is a function with a property beside it (its getter has another JVM name).
 */

fun ChainInfo.isTron(): Boolean = name == "Tron"
val ChainInfo.isTron: Boolean @JvmName("isTronChain") get() = isTron()

// Mainnets where the on-ramp page sells the native coin.
private val buyChainNames = setOf(
    "Solana", "Ethereum", "BSC", "Polygon", "Avalanche", "Arbitrum", "Optimism", "Base",
    "Fantom", "Moonbeam", "Celo", "Tron", "zkSync", "Linea"
)

fun ChainInfo.isSupportedBuy(): Boolean = isMainnet && name in buyChainNames
val ChainInfo.isSupportedBuy: Boolean @JvmName("isSupportedBuyChain") get() = isSupportedBuy()

// Chains whose swaps the RPC service quotes (particle_swap_* on EVM, SWAP_* on Solana), by id.
private val swapChainIds = setOf(1L, 10L, 56L, 101L, 137L, 250L, 42161L, 43114L)

fun ChainInfo.isSupportedSwap(): Boolean = id in swapChainIds
val ChainInfo.isSupportedSwap: Boolean @JvmName("isSupportedSwapChain") get() = isSupportedSwap()

// Chains without a native swap that open a DEX web page instead, by id.
private val dAppSwapUrls = mapOf(
    8453L to "https://app.uniswap.org/swap?chain=base",
    324L to "https://syncswap.xyz/swap",
    59144L to "https://app.syncswap.xyz/swap",
    1284L to "https://app.stellaswap.com/exchange/swap",
    42220L to "https://app.ubeswap.org/#/swap",
    728126428L to "https://sun.io/#/sun_swap/v2"
)

/** The DEX page of the chain, or null when the chain has none. */
fun ChainInfo.getDAppSwapUrl(): String? = dAppSwapUrls[id]

fun ChainInfo.isSupportedDAppSwap(): Boolean = getDAppSwapUrl() != null
val ChainInfo.isSupportedDAppSwap: Boolean
    @JvmName("isSupportedDAppSwapChain") get() = isSupportedDAppSwap()

// Chains between which the bridge service moves tokens, by id.
private val bridgeChainIds = setOf(1L, 10L, 56L, 137L, 8453L, 42161L, 43114L)

fun ChainInfo.isSupportedBridge(): Boolean = id in bridgeChainIds
val ChainInfo.isSupportedBridge: Boolean @JvmName("isSupportedBridgeChain") get() = isSupportedBridge()

/** The bridge chains in the default chain order. */
fun ChainInfo.Companion.getSupportedBridgeChains(): List<ChainInfo> =
    getAllChains().filter { it.isSupportedBridge() }

// Chains whose name services (particle_did_*) resolve a name to an address, by id.
private val didChainIds = setOf(1L, 56L, 42161L)

fun ChainInfo.isSupportedDID(): Boolean = id in didChainIds
val ChainInfo.isSupportedDID: Boolean @JvmName("isSupportedDIDChain") get() = isSupportedDID()

/** A smart account works on an EVM chain that some registered AA service supports. */
fun ChainInfo.isSupportedERC4337(): Boolean =
    isEvmChain && !isTron() &&
        ParticleNetwork.getRegisterAAServices().values.any { id in it.iaaProvider.supportedChainIds }

/**
 * The token addresses that stand for an EVM chain's native coin rather than a contract: the zero
 * address and 0xeeee...eeee, in any letter case. Null is not native.
 */
fun isEvmNativeAddress(address: String?): Boolean =
    address != null && (address.equals(ZERO_ADDRESS, true) || address.equals(EEEE_ADDRESS, true))

private const val ZERO_ADDRESS = "0x0000000000000000000000000000000000000000"
private const val EEEE_ADDRESS = "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee"
