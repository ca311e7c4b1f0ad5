/*
 * Tests an EVMConnectAdapter send in account-abstraction mode on Ethereum. The transaction comes
 * from the smart account of an imported owner key, and its fee is paid with a quote obtained first
 * from the AA service. setUp points ServerSettings.rpcUrl at a ChainStandIn server, then
 * initializes ParticleNetwork and ParticleConnect. It then registers, selects and enables one AA
 * service whose provider lists only Ethereum's chain id. Balances are set and read on the server,
 * so each test can compare them before and after a send.
 */
package com.solvetra.adapter

import android.os.Looper
import com.connect.common.TransactionCallback
import com.connect.common.model.ConnectError
import com.zendetor.api.ServerSettings
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.model.LegacyTransactionData
import com.zendetor.connect.ParticleConnect
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.AAProviderStandIn
import standin.AAServiceStandIn
import standin.ChainStandIn
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class AAModeSendTest {

    private val key = "4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"
    private val owner = "0x2c7536E3605D9C16a7a3D7b1898e529396a65c23"
    private val recipient = "0x000000000000000000000000000000000000dead"
    private lateinit var chain: ChainStandIn
    private lateinit var adapter: EVMConnectAdapter

    @Before
    fun setUp() {
        // Started before anything else so that its url can be given to ServerSettings.rpcUrl ahead
        // of ParticleNetwork.init.
        chain = ChainStandIn(0).start()
        ServerSettings.rpcUrl = chain.url()
        val app = RuntimeEnvironment.getApplication()
        ParticleNetwork.init(app, ChainInfo.Ethereum)
        adapter = EVMConnectAdapter()
        ParticleConnect.init(app, ChainInfo.Ethereum, listOf(adapter))
        // The service must be registered, then set, then have AA mode enabled; isAAModeEnable is
        // asserted true in the first test.
        val service = AAServiceStandIn(AAProviderStandIn("STANDIN", "1.0.0", "Stand-in", listOf(ChainInfo.Ethereum.id)))
        ParticleNetwork.registerAAService(service)
        ParticleNetwork.setAAService(service)
        ParticleNetwork.getAAService().enableAAMode()
    }

    @After
    fun tearDown() = chain.stop()

    /**
     * The callback is delivered through Robolectric's paused main looper. The loop therefore idles
     * the looper every 10 ms until a result arrives or 10 seconds pass. On timeout it returns
     * null.
     */
    private fun send(tx: String, feeMode: FeeModeNative): String? {
        var hash: String? = null
        adapter.signAndSendTransaction(owner, tx, feeMode, object : TransactionCallback {
            override fun onTransaction(transaction: String?) { hash = transaction }
            override fun onError(error: ConnectError) { hash = "error ${error.code}" }
        })
        val deadline = System.currentTimeMillis() + 10_000
        while (hash == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return hash
    }

    @Test
    fun sendsFromTheSmartAccountAndPaysTheQuotedFee() = runBlocking {
        adapter.importWalletFromPrivateKey(key)
        assertTrue(ParticleNetwork.isAAModeEnable())
        val aa = ParticleNetwork.getAAService()
        // single() fails the test unless exactly one provider returns a smart account for owner.
        val smart = aa.getAllProvidersSmartAccounts(listOf(owner)).single().smartAccountAddress
        assertEquals(smart, aa.getSmartAddress(owner))
        val funds = BigInteger.TEN.pow(18)
        // 10^18 wei on chain 1, credited to the smart account rather than to the owner.
        chain.setBalance(1, smart, funds)

        // 0x3e8 is the value sent, 1000 wei, from the smart account to the recipient.
        val tx = LegacyTransactionData("0x1", smart, recipient, "0x3e8", "0x").encode()
        val quote = aa.rpcGetFeeQuotes(owner, listOf(tx)).result!!.verifyingPaymasterNative
        val hash = send(tx, FeeModeNative(quote))!!

        assertTrue(hash, hash.matches(Regex("0x[0-9a-f]{64}")))
        assertEquals(BigInteger.valueOf(1000), chain.balanceOf(1, recipient))
        // Worked example: with a quoted fee f, the smart account must end with 10^18 − 1000 − f
        // wei. This shows the fee was taken from the smart account.
        assertEquals(funds - BigInteger.valueOf(1000) - BigInteger(quote.feeQuote.fee), chain.balanceOf(1, smart))
        assertTrue(aa.isDeploy(owner))
    }

    @Test
    fun aSendWhoseOwnerCannotSignFails() = runBlocking {
        val smart = ParticleNetwork.getAAService().getAllProvidersSmartAccounts(listOf(owner)).single().smartAccountAddress
        chain.setBalance(1, smart, BigInteger.TEN.pow(18))
        val tx = LegacyTransactionData("0x1", smart, recipient, "0x3e8", "0x").encode()
        // FeeModeNative() carries no quote. The owner key was never imported, so the adapter
        // reports CODE_NOT_IMPORTED and the recipient's balance stays zero.
        assertEquals("error ${EVMConnectAdapter.CODE_NOT_IMPORTED}", send(tx, FeeModeNative()))
        assertEquals(BigInteger.ZERO, chain.balanceOf(1, recipient))
    }
}
