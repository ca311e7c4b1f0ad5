/*
 * Calls RpcRepository against a ChainStandIn server on its "/evm-chain" path. A result is read
 * from response.result, and an unknown method is read from response.error.
 */
package com.solvetra.adapter

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import standin.ChainStandIn
import java.math.BigInteger

class RpcRepositoryTest {

    @Test
    fun callsTheChainServer() {
        val server = ChainStandIn(0).start()
        try {
            val account = "0x2c7536e3605d9c16a7a3d7b1898e529396a65c23"
            server.setBalance(1, account, BigInteger.TEN.pow(18))
            val repository = RpcRepository(server.url() + "/evm-chain")
            val balance = runBlocking { repository.rpc("eth_getBalance", listOf(account, "latest")) }
            // 0xde0b6b3a7640000 is 10^18, the balance set for chain 1 above, as a 0x hex quantity.
            assertEquals("0xde0b6b3a7640000", balance.result)
            // A method the server does not know comes back as the response's error, not a result.
            val unknown = runBlocking { repository.rpc("eth_unknown", listOf()) }
            assertNull(unknown.result)
            // -32601 is the JSON-RPC 2.0 "method not found" code. Here it comes back inside the
            // response; NetServiceStandInTest shows ParticleNetwork.evm.rpc throwing
            // ServerException for the same case instead.
            assertEquals(-32601, unknown.error.code)
        } finally {
            server.stop()
        }
    }
}
