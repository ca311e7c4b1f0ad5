/*
 * Tests RatesLogic and TransactionCreator against the SharedStandIn server, after
 * ParticleNetwork.init on Ethereum. setUp adds a DAI token priced at 0.99 to the server. One test
 * stores token rates for an account's tokens. The other checks the EIP-1559 gas, fees and call
 * data that TransactionCreator fills in, and that an unsupported transaction type gives null.
 */
package com.zendetor.api.logic

import com.blankj.utilcode.util.Utils
import com.zendetor.api.infrastructure.db.table.TokenInfo
import com.zendetor.api.service.DBService
import com.zendetor.api.service.data.ContractParams
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.FeeMarketEIP1559TxData
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.SharedStandIn
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class ApiLogicTest {
    private val alice = "0x2c7536e3605d9c16a7a3d7b1898e529396a65c23"
    private val bob = "0x2222222222222222222222222222222222222222"
    private val dai = "0x3333333333333333333333333333333333333333"

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // DAI on "ethereum", chain id 1, with 18 decimals and a price of 0.99.
        SharedStandIn.server.addToken("ethereum", 1, dai, "DAI", "Dai", 18, 0.99)
        ParticleNetwork.init(app, ChainInfo.Ethereum, "project", "client")
    }

    @Test
    fun ratesOfTheDisplayedTokensAreStored() = runBlocking {
        val chain = ParticleNetwork.getChainName()
        DBService.getTokenInfoDao().insert(TokenInfo(alice, chain, 1, dai, "DAI", BigInteger.TEN, 18, 1, 0, BigInteger.TEN.pow(18)))
        // A DAI row was stored for alice first. Afterwards both the rates table and
        // RatesLogic.getRate must give DAI's 0.99.
        RatesLogic.updateRates(alice)
        assertEquals(0.99, DBService.getRatesDao().getRate(chain, 1, dai), 1e-9)
        assertEquals(0.99, RatesLogic.getRate(listOf(dai))!![0].currencies[0].price, 1e-9)
    }

    @Test
    fun transactionsTakeTheStandInsGasAndFees() = runBlocking {
        // Medium fees: 1 gwei tip over a 1 gwei base fee; a plain transfer estimates 21000 gas.
        val plain = TransactionCreator.createTrans(alice, bob, "0x10", null) as FeeMarketEIP1559TxData
        // 0x5208 is 21000 gas.
        assertEquals("0x5208", plain.gasLimit)
        // 0x3b9aca00 is 10^9 wei, a tip of 1 gwei.
        assertEquals("0x3b9aca00", plain.maxPriorityFeePerGas)
        // Worked example: 0xb2d05e00 is 3×10^9 wei, or 3 gwei. That equals twice the 1 gwei base
        // fee plus the 1 gwei tip.
        assertEquals("0xb2d05e00", plain.maxFeePerGas)
        assertEquals("0x", plain.data)

        // A token transfer is encoded by the server and estimated with no value.
        val token = TransactionCreator.createTrans(alice, dai, null, ContractParams(dai, "erc20_transfer", listOf(bob, "1000"))) as FeeMarketEIP1559TxData
        // 0xa9059cbb is the ERC-20 transfer(address,uint256) selector.
        assertTrue(token.data, token.data.startsWith("0xa9059cbb"))
        // A token transfer must be estimated above 51000 gas, well over the 21000 of a plain
        // transfer.
        assertTrue(Integer.decode(token.gasLimit!!) > 51000)

        // Type "0x3" is not built, so createTrans returns null rather than a transaction.
        assertNull(TransactionCreator.createTrans(alice, bob, "0x10", null, type = "0x3"))
    }
}
