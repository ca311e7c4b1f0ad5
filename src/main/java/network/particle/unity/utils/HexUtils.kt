/*
 * Converts between byte arrays and hex text, optionally adding or stripping a leading marker such
 * as 0x.
 */
package network.particle.unity.utils

import org.apache.commons.codec.DecoderException
import org.apache.commons.codec.binary.Hex

object HexUtils {
    fun encode(bytes: ByteArray, prefix: String = ""): String {
        // Output is lowercase, two characters per byte.
        return prefix + Hex.encodeHex(bytes).concatToString()
    }

    fun encodeWithPrefix(bytes: ByteArray): String {
        return encode(bytes, "0x")
    }

    @Throws(DecoderException::class)
    fun decode(data: String): ByteArray {
        // Input must be prefix-free with even length, so strip 0x first with removePrefix.
        return Hex.decodeHex(data)
    }

    fun removePrefix(input: String, prefix: String = "0x"): String {
        return if (input.startsWith(prefix)) {
            input.replace(prefix, "")
        } else {
            input
        }
    }
}
