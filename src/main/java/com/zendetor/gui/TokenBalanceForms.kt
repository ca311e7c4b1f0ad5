package com.zendetor.gui

import com.zendetor.base.ParticleNetwork
import java.math.BigInteger

// Kotlin forms of the TokenBalanceFormatter and NetworkSymbols helpers under the names the Kotlin
// screens import from com.zendetor.gui; each form hands over to the Java method.

fun BigInteger.toBalanceDefault(decimals: Int, prefix: String, suffix: String, scale: Int): String =
    TokenBalanceFormatter.formatAmount(this, decimals, prefix, suffix, scale)

fun Double.toRateAmountDefault(amount: BigInteger, decimals: Int, prefix: String, suffix: String): String =
    TokenBalanceFormatter.formatRateAmountDefault(this, amount, decimals, prefix, suffix)

fun getNativeTokenSymbol(network: ParticleNetwork): String = NetworkSymbols.getNativeSymbol(network)

fun ParticleNetwork.getNativeSymbol(): String = NetworkSymbols.getNativeSymbol(this)
