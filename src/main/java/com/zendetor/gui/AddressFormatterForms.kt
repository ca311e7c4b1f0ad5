/*
 * Wraps the AddressFormatter helpers as top-level functions and String extensions, each passing
 * its arguments straight through. Behaviour and failures on bad input are therefore whatever
 * AddressFormatter does.
 */
package com.zendetor.gui

import java.math.BigInteger

// Kotlin forms of the AddressFormatter helpers: the Kotlin screens import these names from com.zendetor.gui
// and call them as extensions, some also as plain functions; each form hands over to AddressFormatter.

fun String.ellipsizeAddress(): String = AddressFormatter.ellipsizeAddress(this)

/**
 * The extension and this plain function would both compile to a static ellipsizeAddress(String) in
 * the file class, a clash the JVM rejects. The new JVM name avoids it: Java callers use
 * ellipsizeAddressOf, while Kotlin callers keep ellipsizeAddress.
 */
@JvmName("ellipsizeAddressOf")
fun ellipsizeAddress(address: String): String = AddressFormatter.ellipsizeAddress(address)

fun shortenAddress(address: String): String = AddressFormatter.shortenAddress(address)

fun String.ellipsizeMiddle(keep: Int): String = AddressFormatter.ellipsizeMiddle(this, keep)

/**
 * This is the same clash, with the Int keep argument: the extension's receiver becomes the first
 * parameter, giving the same JVM signature.
 */
@JvmName("ellipsizeMiddleOf")
fun ellipsizeMiddle(address: String, keep: Int): String = AddressFormatter.ellipsizeMiddle(address, keep)

fun String.cleanNumberInput(): String = AddressFormatter.cleanNumberInput(this)

@JvmName("cleanNumberInputOf")
fun cleanNumberInput(input: String): String = AddressFormatter.cleanNumberInput(input)

fun String.isNativeEvmAddress(): Boolean = AddressFormatter.isNativeEvmAddress(this)

fun String.endsWithDot(): Boolean = AddressFormatter.endsWithDot(this)

/**
 * endsWithDotOf is the Java-visible name of the plain form; Kotlin sees endsWithDot.
 */
@JvmName("endsWithDotOf")
fun endsWithDot(text: String): Boolean = AddressFormatter.endsWithDot(text)

fun String.hexToBigInteger(): BigInteger = AddressFormatter.hexToBigInteger(this)

fun String.formatUiAmountScaled(decimals: Int, displayDecimals: Int): String =
    AddressFormatter.formatUiAmountScaled(this, decimals, displayDecimals)

fun extractEvmAddress(text: String): String = AddressFormatter.extractEvmAddress(text)

fun withGasBuffer(gas: String): String = AddressFormatter.withGasBuffer(gas)

fun formatUiAmount(amount: String, decimals: Int): String = AddressFormatter.formatUiAmount(amount, decimals)

fun toHexWei(amount: String): String = AddressFormatter.toHexWei(amount)

fun formatWei(wei: String): String = AddressFormatter.formatWei(wei)

fun formatTokenBalance(amount: String, decimals: Int, displayDecimals: Int): String =
    AddressFormatter.formatTokenBalance(amount, decimals, displayDecimals)

fun String.hexToString(): String = AddressFormatter.hexToUtf8(this)
