/*
 * Checks that EthersUtils hashes a hex message the way web3j's Ethereum message hash does. It also
 * checks that concatSig turns a web3j signature into hex that recovers the signing key's address.
 */
package com.solvetra.adapter

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import java.math.BigInteger

class EthersUtilsTest {
    private val key = ECKeyPair.create(BigInteger("4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318", 16))

    @Test
    fun personalSignatureRecoversTheSigner() {
        val message = "0x68656c6c6f" // "hello"
        val hash = EthersUtils.hashPersonalMessage(message)
        assertArrayEquals(Sign.getEthereumMessageHash(Numeric.hexStringToByteArray(message)), hash)

        // needToHash is false, so web3j signs the prefixed hash directly and does not hash it
        // again.
        val sig = EthersUtils.concatSig(Sign.signMessage(hash, key, false))
        // 132 characters: "0x" plus 130 hex digits for the 65 bytes r, s and v.
        assertEquals(132, sig.length)
        val bytes = Numeric.hexStringToByteArray(sig)
        val data = Sign.SignatureData(bytes[64], bytes.copyOfRange(0, 32), bytes.copyOfRange(32, 64))
        val recovered = Sign.signedMessageHashToKey(hash, data)
        assertEquals(Keys.getAddress(key.publicKey), Keys.getAddress(recovered))
    }
}
