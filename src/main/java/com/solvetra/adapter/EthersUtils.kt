/*
 * Turns a web3j signature into one hex string, and hashes a hex-encoded message in the
 * signed-message format.
 */
package com.solvetra.adapter

import org.web3j.crypto.Hash
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

object EthersUtils {

    @JvmStatic
    fun concatSig(data: Sign.SignatureData): String {
        val v = Numeric.toBigInt(data.v).toInt()
        // r and s are each padded to 64 hex digits, and v is then added in hex, so v 27 ends the
        // string with "1b".
        val r = Numeric.toHexStringNoPrefixZeroPadded(Numeric.toBigInt(data.r), 64)
        val s = Numeric.toHexStringNoPrefixZeroPadded(Numeric.toBigInt(data.s), 64)
        return Numeric.prependHexPrefix(r + s + Integer.toHexString(v))
    }


    // Keccak-256 over the signed-message prefix, the message length and the message bytes
    @JvmStatic
    fun hashPersonalMessage(data: String): ByteArray {
        val bytes = Numeric.hexStringToByteArray(data)
        val message = ("\u0019Ethereum Signed Message:\n" + bytes.size).toByteArray()
        return Hash.sha3(message + bytes)
    }

}
