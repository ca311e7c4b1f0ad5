/*
 * Calls ParticleNetwork's evm, solana and commonApi clients against the SharedStandIn server.
 * setUp gives alice 1 ETH and 5 USDT on chain 1, and sets the native price to 2000. The tests then
 * check token lists, prices, balances, a sent transaction and its history, and the error thrown
 * for an unknown method. The Solana test switches the chain with setChainInfo and sets its own
 * balance, token and price for chain id 101.
 */
package com.zendetor.api.service

import com.blankj.utilcode.util.Utils
import com.zendetor.api.commonApi
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.ChainStandIn
import standin.SharedStandIn
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class NetServiceStandInTest {
    private val alice = "0x2c7536e3605d9c16a7a3d7b1898e529396a65c23"
    private val bob = "0x2222222222222222222222222222222222222222"
    private val usdt = "0x1111111111111111111111111111111111111111"
    private lateinit var server: ChainStandIn

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // The same server instance is used by every test, and setUp writes to it again before each
        // one.
        server = SharedStandIn.server
        ParticleNetwork.init(app, ChainInfo.Ethereum, "project", "client")
        server.setBalance(1, alice, BigInteger.TEN.pow(18))
        server.addToken("ethereum", 1, usdt, "USDT", "Tether USD", 6, 1.0)
        // 5_000_000 base units at 6 decimals is 5 USDT.
        server.setTokenBalance(1, usdt, alice, BigInteger.valueOf(5_000_000))
        server.setPrice(1, ChainStandIn.NATIVE, 2000.0)
    }

    @Test
    fun tokensPricesTransactionsAndErrorsFromTheStandIn() = runBlocking {
        val evm = ParticleNetwork.evm
        // The token list is fetched, stored and read back from the database.
        assertEquals(listOf("USDT"), evm.getTokenList(ChainInfo.Ethereum).map { it.symbol })

        // Prices come back in the order asked: native first, then usdt.
        val prices = evm.getPrice(listOf("native", usdt), listOf("usd")).result
        assertEquals(2000.0, prices[0].currencies[0].price, 0.0)
        // 5 USDT held at 1 USD each.
        assertEquals(5.0, prices[1].currencies[0].marketCap, 1e-9)

        // 0x2386f26fc10000 is 10^16 wei, which the next line expects to find in bob's balance.
        val sent = JSONObject(evm.rpc("eth_sendTransaction", listOf(mapOf("from" to alice, "to" to bob, "value" to "0x2386f26fc10000"))).string())
        assertEquals(BigInteger("10000000000000000"), evm.getBalance(bob))
        val history = evm.getTransactionsByAddress(alice)
        assertEquals(1, history.size)
        // The history stores the transaction hash in upper case, so the returned hash is
        // upper-cased to compare.
        assertEquals(sent.getString("result").uppercase(), history[0].hash)

        // A method the server does not know comes back as an error object.
        try {
            // Unlike RpcRepository.rpc, this call throws ServerException, which carries the
            // JSON-RPC error.
            evm.rpc("eth_noSuchMethod", emptyList())
            fail("expected a server error")
        } catch (e: ServerException) {
            assertEquals(-32601, e.error.code)
        }
    }

    /** ParticleNetwork.solana on Solana: the balance, the token list and the prices of the stand-in. */
    @Test
    fun solanaBalanceTokensAndPrices() = runBlocking {
        val owner = "9WzDXwBbmkg8ZTbNMqUxvQRAyrZzDsGYdLVL9zYtAWWM"
        val usdc = "EPjFWdd5AufqSSqeM2qN1xzybapC8G4wEGGkZwyTDt1v"
        // From here on, ParticleNetwork.solana talks to the Solana chain, whose id in this test is
        // 101.
        ParticleNetwork.setChainInfo(ChainInfo.Solana)
        // 2_500_000_000 in the chain's smallest unit; getBalance returns it unchanged in value.
        server.setBalance(101, owner, BigInteger.valueOf(2_500_000_000L))
        server.addToken("solana", 101, usdc, "USDC", "USD Coin", 6, 1.0)
        server.setPrice(101, ChainStandIn.NATIVE, 150.0)

        val solana = ParticleNetwork.solana
        assertEquals(BigInteger.valueOf(2_500_000_000L), solana.getBalance(owner)!!.value)
        assertEquals(listOf("USDC"), solana.getTokenList(ChainInfo.Solana).map { it.symbol })
        assertEquals(150.0, solana.getPrice(listOf("native"), listOf("usd")).result[0].currencies[0].price, 0.0)
    }

    /** ParticleNetwork.commonApi: the token list of a chain by its name. */
    @Test
    fun commonApiTokenList() = runBlocking {
        // The token list is looked up by the chain name "ethereum", under which setUp registered
        // usdt.
        assertEquals(listOf(usdt), ParticleNetwork.commonApi.getTokenList("ethereum").tokens.map { it.address })
    }
}
