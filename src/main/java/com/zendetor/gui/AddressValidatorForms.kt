package com.zendetor.gui

import java.math.BigDecimal
import java.math.BigInteger

// Kotlin forms of the AddressValidator helpers: the Kotlin screens import these names from com.zendetor.gui
// and call them as extensions, some also as plain functions; each form hands over to AddressValidator.

fun isEvmAddress(address: String): Boolean = AddressValidator.isEvmAddress(address)

fun isSolanaAddress(address: String): Boolean = AddressValidator.isSolanaAddress(address)

fun isNativeToken(address: String): Boolean = AddressValidator.isNativeToken(address)

fun scaleUp(amount: Double, decimals: Int): Double = AddressValidator.scaleUp(amount, decimals)

fun Double.toUnits(decimals: Int): BigInteger = AddressValidator.toUnits(this, decimals)

fun BigInteger.scaleDown(decimals: Int): BigDecimal = AddressValidator.scaleDown(this, decimals)

fun String.parseAmount(decimals: Int): BigInteger = AddressValidator.parseAmount(this, decimals)
