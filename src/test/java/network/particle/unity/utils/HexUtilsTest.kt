/*
 * Checks that encodeWithPrefix writes lowercase hex after 0x, and that decode refuses malformed
 * text with DecoderException. Decode takes bare digits only, so prefixed hex must pass through
 * removePrefix first.
 */
package network.particle.unity.utils

import org.apache.commons.codec.DecoderException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class HexUtilsTest {

    @Test
    fun hexRoundTripsOnceThePrefixIsRemoved() {
        // 10 and 255 show zero padding and lowercase: 0a and ff.
        val bytes = byteArrayOf(10, 255.toByte())
        assertEquals("0x0aff", HexUtils.encodeWithPrefix(bytes))
        assertArrayEquals(bytes, HexUtils.decode(HexUtils.removePrefix("0x0aff")))
    }

    @Test
    fun malformedHexIsRefused() {
        assertThrows(DecoderException::class.java) { HexUtils.decode("0x0aff") }
        assertThrows(DecoderException::class.java) { HexUtils.decode("abc") }
        assertThrows(DecoderException::class.java) { HexUtils.decode("zz") }
    }
}
