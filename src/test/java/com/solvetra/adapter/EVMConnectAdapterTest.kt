/*
 * Tests EVMConnectAdapter under Robolectric: importing and exporting a secp256k1 key, personal and
 * EIP-712 signing, connect, and refusing bad input. Each signature is checked by recovering its
 * signer's address with web3j. The last test runs a local HTTP JSON-RPC responder and checks that
 * signAndSendTransaction and signAllTransactions fill in a missing nonce. They take the node's
 * answer and count up from it.
 */
package com.solvetra.adapter

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.connect.common.ConnectCallback
import com.connect.common.SignAllCallback
import com.connect.common.SignCallback
import com.connect.common.TransactionCallback
import com.connect.common.model.Account
import com.connect.common.model.ConnectError
import com.connect.common.model.WalletImportedException
import com.sun.net.httpserver.HttpServer
import com.zendetor.connect.ParticleConnect
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.web3j.crypto.Hash
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.crypto.SignedRawTransaction
import org.web3j.crypto.StructuredDataEncoder
import org.web3j.crypto.TransactionDecoder
import org.web3j.utils.Numeric
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class EVMConnectAdapterTest {

    private val key = "4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"
    private val address = "0x2c7536E3605D9C16a7a3D7b1898e529396a65c23"
    private lateinit var adapter: EVMConnectAdapter

    @Before
    fun setUp() {
        adapter = EVMConnectAdapter()
        ParticleConnect.init(RuntimeEnvironment.getApplication(), ChainInfo.Ethereum, listOf(adapter))
    }

    /**
     * The adapter returns 65 bytes as hex: r in bytes 0 to 31, s in bytes 32 to 63, and v in byte
     * 64.
     */
    private fun signatureData(signature: String): Sign.SignatureData {
        val bytes = Numeric.hexStringToByteArray(signature)
        return Sign.SignatureData(bytes[64], bytes.copyOfRange(0, 32), bytes.copyOfRange(32, 64))
    }

    private fun signed(sign: (SignCallback) -> Unit): String {
        var result = ""
        sign(object : SignCallback {
            override fun onSigned(signature: String) { result = signature }
            override fun onError(error: ConnectError) { result = "error ${error.code}" }
        })
        return result
    }

    @Test
    fun importsKeyAndSignsMessageAndTypedData() = runBlocking {
        assertEquals(address, adapter.importWalletFromPrivateKey("0x$key")!!.publicAddress)
        assertEquals(key, adapter.exportWalletPrivateKey(address))

        // signMessage takes the message as hex. The signer is recovered with the Ethereum "signed
        // message" prefix applied to the raw bytes "hello".
        val message = Numeric.toHexString("hello".toByteArray())
        val signature = signed { adapter.signMessage(address, message, it) }
        val signer = Sign.signedPrefixedMessageToKey("hello".toByteArray(), signatureData(signature))
        assertEquals(address.lowercase(), "0x" + Keys.getAddress(signer))

        val typed = """{"types":{"EIP712Domain":[{"name":"name","type":"string"}],
            "Mail":[{"name":"contents","type":"string"}]},"primaryType":"Mail",
            "domain":{"name":"Test"},"message":{"contents":"Hi"}}"""
        // The typed data is passed as hex-encoded JSON. Its signature must recover against
        // StructuredDataEncoder's EIP-712 hash, with no extra prefix.
        val typedSignature = signed { adapter.signTypedData(address, Numeric.toHexString(typed.toByteArray()), it) }
        val hash = StructuredDataEncoder(typed).hashStructuredData()
        assertEquals(address.lowercase(), "0x" + Keys.getAddress(Sign.signedMessageHashToKey(hash, signatureData(typedSignature))))
    }

    @Test
    fun connectGivesTheFirstImportedAccount() = runBlocking {
        adapter.importWalletFromPrivateKey(key)
        // A second, different key (0x11 repeated 32 times), so connect must still report the first
        // import.
        adapter.importWalletFromPrivateKey("11".repeat(32))
        var connected = ""
        adapter.connect(null, object : ConnectCallback {
            override fun onConnected(account: Account) { connected = account.publicAddress }
            override fun onError(error: ConnectError) { connected = "error ${error.code}" }
        })
        assertEquals(address, connected)
    }

    @Test
    fun refusesWrongKeysAndUnknownAddresses() = runBlocking {
        // Two bytes are too short to be a 32-byte private key.
        assertNull(adapter.importWalletFromPrivateKey("0x1234"))
        // The test requires a key of 64 zeros to be refused with null.
        assertNull(adapter.importWalletFromPrivateKey("0".repeat(64)))
        assertNull(adapter.importWalletFromMnemonic("test test test test test test test test test test test test"))
        // The address has not been imported yet, so signing fails with code 4100.
        assertEquals("error 4100", signed { adapter.signMessage(address, "0x00", it) })
        adapter.importWalletFromPrivateKey(key)
        try {
            // Importing the same key twice throws WalletImportedException instead of returning
            // null. Reaching the next line means no exception was thrown.
            adapter.importWalletFromPrivateKey(key)
            throw AssertionError("imported twice")
        } catch (expected: WalletImportedException) {
        }
    }

    @Test
    fun importsMnemonicAndSendsSignedTransactionToRpc() = runBlocking {
        // The checksummed address in the next line is the first account this phrase derives.
        val account = adapter.importWalletFromMnemonic("test test test test test test test test test test test junk")!!
        assertEquals("0xf39Fd6e51aad88F6F4ce6aB8827279cffFb92266", account.publicAddress)

        // A JSON-RPC node on this machine that answers nonce, gas and the raw transaction.
        var raw = ""
        // Port 0 lets the system choose a free port; server.address.port reads it back when the
        // adapter is built.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val request = JSONObject(exchange.requestBody.readBytes().decodeToString())
            // Every method other than eth_sendRawTransaction is answered with "0x5", so the nonce,
            // gas and fee queries all read 5. A raw transaction is saved in raw and answered with
            // the Keccak-256 hash of its bytes.
            val result = when (request.getString("method")) {
                "eth_sendRawTransaction" -> request.getJSONArray("params").getString(0).also { raw = it }
                    .let { Numeric.toHexString(Hash.sha3(Numeric.hexStringToByteArray(it))) }
                else -> "0x5"
            }
            val body = """{"jsonrpc":"2.0","id":"1","result":"$result"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // This adapter sends its RPC calls to the local responder; the adapter from setUp
            // holds no imported account.
            val sender = EVMConnectAdapter("http://127.0.0.1:${server.address.port}/")
            // No nonce, gas or fees are given, so the adapter must fetch them. The JSON is
            // hex-encoded, as in signTypedData.
            val tx = """{"from":"${account.publicAddress}","to":"$address","value":"0x1","chainId":"0x1"}"""
            var hash: String? = null
            sender.signAndSendTransaction(account.publicAddress, Numeric.toHexString(tx.toByteArray()), object : TransactionCallback {
                override fun onTransaction(transaction: String?) { hash = transaction }
                override fun onError(error: ConnectError) { hash = "error ${error.message}" }
            })
            // The callback runs on the paused main looper, so the looper is idled until a hash
            // arrives or 10 seconds pass.
            val deadline = System.currentTimeMillis() + 10_000
            while (hash == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            // The hash returned must be the one the node gave back: the Keccak-256 of the raw
            // bytes it received.
            assertEquals(Numeric.toHexString(Hash.sha3(Numeric.hexStringToByteArray(raw))), hash)
            val decoded = TransactionDecoder.decode(raw) as SignedRawTransaction
            assertEquals(account.publicAddress.lowercase(), decoded.from)
            assertEquals(5L, decoded.nonce.toLong())
            assertEquals(1L, decoded.chainId)

            // transactions signed together without a nonce take the node's pending count, then the next ones
            var signedAll: List<String>? = null
            // Two copies of the same nonce-less transaction are signed together.
            sender.signAllTransactions(account.publicAddress, arrayOf(tx, tx).map { Numeric.toHexString(it.toByteArray()) }.toTypedArray(), object : SignAllCallback {
                override fun onSigned(signatures: List<String>) { signedAll = signatures }
                override fun onError(error: ConnectError) { signedAll = listOf("error ${error.message}") }
            })
            // The limit is the first deadline plus 10 seconds, so this wait gets whatever time the
            // first one left unused, plus 10 seconds.
            while (signedAll == null && System.currentTimeMillis() < deadline + 10_000) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            // Worked example: the node reports 5, so the first transaction gets nonce 5 and the
            // second 6, rather than both getting 5.
            assertEquals(listOf(5L, 6L), signedAll!!.map { (TransactionDecoder.decode(it) as SignedRawTransaction).nonce.toLong() })
        } finally {
            server.stop(0)
        }
    }
}
