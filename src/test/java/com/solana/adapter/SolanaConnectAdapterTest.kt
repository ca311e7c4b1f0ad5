/*
 * Tests SolanaConnectAdapter under Robolectric with one Ed25519 key pair built from a fixed seed.
 * The key is imported as the Base58 form of a 64-byte secret (the seed, then the public key) and
 * exported back in that same form. The test signs a message and a raw transaction with it and
 * checks both signatures with Bouncy Castle against the seed's public key. It also checks that
 * connect reports the first imported account, and that bad keys, a bad mnemonic and an address
 * never imported are refused. setUp builds a new adapter for each test and registers it with
 * ParticleConnect on ChainInfo.Solana.
 */
package com.solana.adapter

import android.util.Base64
import com.connect.common.ConnectCallback
import com.connect.common.SignCallback
import com.connect.common.model.Account
import com.connect.common.model.ConnectError
import com.zendetor.connect.ParticleConnect
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.bitcoinj.core.Base58
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SolanaConnectAdapterTest {

    /**
     * Bytes 1, 2, …, 32. This one seed gives the private key, the public key and the Base58
     * address used by every test.
     */
    private val seed = ByteArray(32) { (it + 1).toByte() }
    private val publicKey = Ed25519PrivateKeyParameters(seed, 0).generatePublicKey().encoded
    private val address = Base58.encode(publicKey)
    private lateinit var adapter: SolanaConnectAdapter

    @Before
    fun setUp() {
        adapter = SolanaConnectAdapter()
        ParticleConnect.init(RuntimeEnvironment.getApplication(), ChainInfo.Solana, listOf(adapter))
    }

    /**
     * Returns whatever the callback set by the time sign returns: the signature, or "error "
     * followed by the error code. A callback that fires later is missed, and the result then stays
     * the empty string.
     */
    private fun signed(sign: (SignCallback) -> Unit): String {
        var result = ""
        sign(object : SignCallback {
            override fun onSigned(signature: String) { result = signature }
            override fun onError(error: ConnectError) { result = "error ${error.code}" }
        })
        return result
    }

    /**
     * Checks a Base64 signature over the exact message bytes, using the public key derived again
     * from seed.
     */
    private fun verifies(message: ByteArray, signature: String): Boolean {
        val verifier = Ed25519Signer()
        verifier.init(false, Ed25519PrivateKeyParameters(seed, 0).generatePublicKey())
        verifier.update(message, 0, message.size)
        return verifier.verifySignature(Base64.decode(signature, Base64.DEFAULT))
    }

    @Test
    fun importsKeyAndSignsMessageAndTransaction() = runBlocking {
        // The imported secret is 64 bytes, the seed followed by its public key; the export must
        // return that same Base58 string.
        assertEquals(address, adapter.importWalletFromPrivateKey(Base58.encode(seed + publicKey))!!.publicAddress)
        assertEquals(Base58.encode(seed + publicKey), adapter.exportWalletPrivateKey(address))

        assertTrue(verifies("hello".toByteArray(), signed { adapter.signMessage(address, "hello", it) }))

        // One signature slot; message: header (1 signer, 0, 1 read-only), two keys, a blockhash,
        // no instructions.
        val message = byteArrayOf(1, 0, 1, 2) + publicKey + ByteArray(32) + ByteArray(32) { 7 } + byteArrayOf(0)
        // The wire form, Base58-encoded: a signature count of 1, a 64-byte slot of zeros for that
        // signature, then the message.
        val transaction = Base58.encode(byteArrayOf(1) + ByteArray(64) + message)
        // the signed transaction: its slot holds the message's signature
        val signedTx = Base64.decode(signed { adapter.signTransaction(address, transaction, it) }, Base64.DEFAULT)
        // Byte 0 holds the count and bytes 1 to 64 the signature, so everything from byte 65 on
        // must be the message, unchanged.
        assertTrue(signedTx.copyOfRange(65, signedTx.size).contentEquals(message))
        assertTrue(verifies(message, Base64.encodeToString(signedTx.copyOfRange(1, 65), Base64.DEFAULT)))
    }

    @Test
    fun connectGivesTheFirstImportedAccount() = runBlocking {
        adapter.importWalletFromPrivateKey(Base58.encode(seed + publicKey))
        // A second import with a different 32-byte key, so connect has two accounts to choose from
        // and must still pick the first.
        adapter.importWalletFromPrivateKey(Base58.encode(ByteArray(32) { (it + 2).toByte() }))
        var connected = ""
        adapter.connect(null, object : ConnectCallback {
            override fun onConnected(account: Account) { connected = account.publicAddress }
            override fun onError(error: ConnectError) { connected = "error ${error.code}" }
        })
        assertEquals(address, connected)
    }

    @Test
    fun refusesWrongKeysAndUnknownAddresses() = runBlocking {
        val otherPublicKey = Ed25519PrivateKeyParameters(ByteArray(32), 0).generatePublicKey().encoded
        // The seed's bytes paired with a public key from another seed do not form a valid key
        // pair, so the import returns null.
        assertNull(adapter.importWalletFromPrivateKey(Base58.encode(seed + otherPublicKey)))
        assertNull(adapter.importWalletFromPrivateKey("0OIl"))
        // Twelve repeats of "test" fail the BIP-39 checksum. The same phrase ending in "junk"
        // passes, as the last line shows.
        assertNull(adapter.importWalletFromMnemonic("test test test test test test test test test test test test"))
        // Nothing has been imported in this test, so signing for address fails with code 4100.
        assertEquals("error 4100", signed { adapter.signMessage(address, "hello", it) })
        assertNotNull(adapter.importWalletFromMnemonic("test test test test test test test test test test test junk"))
    }
}
