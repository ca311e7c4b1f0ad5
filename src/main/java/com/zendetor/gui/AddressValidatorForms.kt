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

/** Base units to the token amount, e.g. 1500000 with 6 decimals gives 1.5. */
fun toUiAmount(amount: BigInteger, decimals: Int): BigDecimal = AddressValidator.scaleDown(amount, decimals)

/** Token amount to base units, e.g. 1.5 with 6 decimals gives 1500000. */
fun toRawAmount(amount: Double, decimals: Int): BigInteger = AddressValidator.toUnits(amount, decimals)
