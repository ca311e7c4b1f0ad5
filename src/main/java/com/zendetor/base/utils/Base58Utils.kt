package com.zendetor.base.utils

import org.bitcoinj.core.Base58

/** Plain Base58 (the Bitcoin alphabet, no checksum), as Solana keys and signatures use. */
object Base58Utils {

    @JvmStatic
    fun encode(bytes: ByteArray): String = Base58.encode(bytes)

    /** Throws on a character outside the alphabet. */
    @JvmStatic
    fun decode(input: String): ByteArray = Base58.decode(input)
}
