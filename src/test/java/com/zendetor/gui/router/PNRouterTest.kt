/*
 * Walks the router through three navigations. Before any wallet is set, TokenSend is interrupted
 * with "not login" and nothing starts. After a wallet is imported and set, the same route starts
 * WalletSendActivity. An added interceptor can then stop AddressBook on its own. ParticleNetwork,
 * ParticleConnect and ParticleWallet are initialised in that order before routing begins.
 */
package com.zendetor.gui.router

import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.base.ParticleNetwork
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.ui.send.WalletSendActivity
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PNRouterTest {

    @Test
    fun routesNeedAWalletAndPassEveryAddedGuard() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val evm = EVMConnectAdapter()
        ParticleNetwork.init(app, ChainInfo.Ethereum, "project", "client")
        ParticleConnect.init(app, ChainInfo.Ethereum, listOf(evm))
        ParticleWallet.init(app, listOf(ChainInfo.Ethereum))
        // Only interruptions are recorded and arrivals leave the list untouched, so its contents
        // name exactly the guards that fired.
        val stopped = mutableListOf<String?>()
        val callback = object : NavigationCallback {
            override fun onArrival(metadata: RouterMeta) {}
            override fun onInterrupt(metadata: RouterMeta, error: Throwable) { stopped.add(error.message) }
        }

        assertFalse(ParticleWallet.isWalletLogin())
        PNRouter.build(RouterPath.TokenSend).navigation(callback)
        assertEquals(listOf("not login"), stopped)
        // nextStartedActivity removes and returns the oldest recorded start, so null means the
        // interrupted navigation launched nothing.
        assertNull(shadowOf(app).nextStartedActivity)

        val address = evm.importWalletFromPrivateKey("4c0ab6625fdd4b97f9725e3f91fdaabefeb6d482746a4af40f53399132fc61c1")!!.publicAddress
        ParticleWallet.setWallet(address, evm)
        assertTrue(ParticleWallet.isWalletLogin())
        // Both sides are lowercased so a difference only in the letter case of the stored address
        // does not fail the check.
        assertEquals(address.lowercase(), ParticleWallet.getWalletAddress().lowercase())
        PNRouter.build(RouterPath.TokenSend).navigation(callback)
        assertEquals(WalletSendActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // The guard interrupts only AddressBook and hands every other path its metadata unchanged.
        PNRouter.addInterceptor(object : Interceptor {
            override fun priority() = 1
            override fun process(metadata: RouterMeta) =
                if (metadata.path == RouterPath.AddressBook) InterceptorResult.InterruptResult(Throwable("guard"))
                else InterceptorResult.ContinueResult(metadata)
        })
        PNRouter.build(RouterPath.AddressBook).navigation(callback)
        assertEquals("guard", stopped.last())
        // Nothing starts even though a wallet is logged in, which shows an added interceptor can
        // stop a route the login check lets through.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
