package com.zendetor.gui

import androidx.fragment.app.FragmentActivity
import com.zendetor.api.infrastructure.db.table.WalletInfo

// Kotlin forms of the WalletInfoKt helpers: the Kotlin screens import these names from com.zendetor.gui
// and call them as extensions, some also as plain functions; each form hands over to WalletInfoKt.

fun WalletInfo.getWalletAddress(): String = WalletInfoKt.getWalletAddress(this)

@JvmName("walletAddressOf")
fun getWalletAddress(walletInfo: WalletInfo): String = WalletInfoKt.getWalletAddress(walletInfo)

fun WalletInfo?.isParticleWallet(): Boolean = WalletInfoKt.isParticleWallet(this)

@JvmName("isParticleWalletInfo")
fun isParticleWallet(walletInfo: WalletInfo?): Boolean = WalletInfoKt.isParticleWallet(walletInfo)

val WalletInfo?.isParticleWallet: Boolean
    @JvmName("particleWallet") get() = WalletInfoKt.isParticleWallet(this)

fun WalletInfo.getDisplayName(context: FragmentActivity): String = WalletInfoKt.getDisplayName(this, context)
