package com.zendetor.base.utils

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isTron
import network.particle.chains.ChainInfo
import org.bitcoinj.core.AddressFormatException
import org.bitcoinj.core.Base58
import java.math.BigDecimal
import java.math.BigInteger

/** A decimal string as 0x-hex, e.g. "137" gives "0x89". */
fun String.toHexStr(): String = "0x" + BigInteger(this).toString(16)

/** An amount in gwei (decimals allowed) as 0x-hex wei, e.g. "1.5" gives "0x59682f00". */
fun String.gweiToHexStr(): String =
    "0x" + BigDecimal(this).movePointRight(9).toBigInteger().toString(16)

/** True for "0x" followed by at least one hex digit and nothing else. */
fun String.isHexStr(): Boolean = HEX_REGEX.matches(this)

@JvmName("isHexStrOf")
fun isHexStr(value: String): Boolean = value.isHexStr()

private val HEX_REGEX = Regex("^0[xX][0-9a-fA-F]+$")

/** "0x"-prefixed hex as a number; the prefix may be left out. */
fun String.prefixedHexToBigInteger(): BigInteger = BigInteger(removePrefix("0x").removePrefix("0X"), 16)

@JvmName("prefixedHexToBigIntegerOf")
fun prefixedHexToBigInteger(hex: String): BigInteger = hex.prefixedHexToBigInteger()

/** "0x"-prefixed hex as an Int; throws when it does not fit. */
fun String.toDecimalInt(): Int = prefixedHexToBigInteger().intValueExact()

/** The UTF-8 bytes of the text as 0x-hex. */
fun String.str2HexStr(): String = HexUtils.encodeWithPrefix(toByteArray(Charsets.UTF_8))

// Tron addresses are the 20 EVM address bytes behind the version byte 0x41, shown in Base58Check.
private const val TRON_VERSION = 0x41

/**
 * On a Tron chain, a 0x-hex address becomes its Base58Check form ("T..."); any other address, or
 * any address on another chain, is returned as it is.
 */
fun String.toTronBase58(chainInfo: ChainInfo = ParticleNetwork.getChainInfo()): String {
    if (!chainInfo.isTron() || !isHexStr() || length != 42) return this
    return Base58.encodeChecked(TRON_VERSION, HexUtils.decode(substring(2)))
}

/**
 * A Base58Check Tron address as 0x-hex; a 0x-hex address comes back as it is (the EVM send passes
 * every receiver through here); null when the text is neither.
 */
fun String.toTronHex(): String? {
    if (isHexStr() && length == 42) return this
    return try {
        val bytes = Base58.decodeChecked(this)
        if (bytes.size != 21 || bytes[0] != TRON_VERSION.toByte()) null
        else HexUtils.encodeWithPrefix(bytes.copyOfRange(1, 21))
    } catch (e: AddressFormatException) {
        null
    }
}
