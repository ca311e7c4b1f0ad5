package com.zendetor.gui

import network.particle.chains.ChainInfo

// Kotlin forms of the ChainUtilsKt helpers: the Kotlin screens import these names from com.zendetor.gui
// and call them as extensions, some also as plain functions; each form hands over to ChainUtilsKt.

/** A null chain means the chain selected now. */
fun getChainIcon(chainInfo: ChainInfo?): String = ChainUtilsKt.getChainIcon(chainInfo)

@JvmName("chainIconOf")
fun ChainInfo.getChainIcon(): String = ChainUtilsKt.getChainIcon(this)

fun Long.getChainById(): ChainInfo = ChainUtilsKt.getChainById(this)

@JvmName("chainByIdOf")
fun getChainById(chainId: Long): ChainInfo = ChainUtilsKt.getChainById(chainId)

fun getChainByName(chainName: String, chainId: Long): ChainInfo = ChainUtilsKt.getChainByName(chainName, chainId)

@JvmName("chainByNameOf")
fun String.getChainByName(chainId: Long): ChainInfo = ChainUtilsKt.getChainByName(this, chainId)

/** A null chain means the chain selected now. */
fun getNativeTokenIcon(chainInfo: ChainInfo?): String = ChainUtilsKt.getNativeTokenIcon(chainInfo)

@JvmName("nativeTokenIconOf")
fun ChainInfo.getNativeTokenIcon(): String = ChainUtilsKt.getNativeTokenIcon(this)

fun getChainAddressLabel(): String = ChainUtilsKt.getChainAddressLabel()

/** A drawable id or the connect adapter's own icon, as ChainUtilsKt gives it. */
fun getWalletIcon(walletName: String): Any = ChainUtilsKt.getWalletIcon(walletName)

@JvmName("walletIconOf")
fun String.getWalletIcon(): Any = ChainUtilsKt.getWalletIcon(this)
