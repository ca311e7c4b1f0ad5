package host

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.connect.common.ConnectCallback
import com.connect.common.model.Account
import com.connect.common.model.ConnectError
import com.walletconnect.foundation.common.model.PublicKey
import com.walletconnect.foundation.common.model.Topic
import com.zendetor.base.ParticleNetwork
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.ConnectApproveDialog
import com.zendetor.gui.ConnectApproveFragment
import com.zendetor.gui.DisconnectDialogFragment
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.WalletStateChecker
import com.zendetor.gui.router.PNRouter
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.setting.SettingActivity
import com.zendetor.gui.ui.setting.connected_site.ConnectedSiteActivity
import com.zendetor.gui.ui.wallet.WalletMainActivity
import com.zendetor.gui.ui.wallet_connect.WalletConnectDialogActivity
import com.zendetor.walletconnect.ParticleWalletConnect
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.web3j.utils.Numeric
import particle.auth.adapter.ParticleConnectAdapter
import standin.AAProviderStandIn
import standin.AAServiceStandIn
import standin.RelayDapp
import standin.SharedStandIn
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.SocketAddress
import java.net.URI
import java.security.SecureRandom

/**
 * The connected sites of a wallet signed in through the sign-in service (the stand-in adapter
 * particle.auth.adapter.ParticleConnectAdapter, which the host registers beside its own): the
 * settings hub's row and the screen it opens with the WalletConnect sessions a dApp paired
 * through the relay stand-in.
 */
class ConnectedSitesTest : HostTest() {

    private val proxies = ProxySelector.getDefault()

    /** The SDK's calls to its maker's verify and history servers, which are not here, go to a closed loopback port. */
    @Before
    fun closedOutside() {
        val closedPort = ServerSocket(0, 0, InetAddress.getLoopbackAddress()).use { it.localPort }
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) = listOf(if (uri.host == "127.0.0.1") Proxy.NO_PROXY else Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", closedPort)))
            override fun connectFailed(uri: URI?, address: SocketAddress?, e: IOException?) {}
        })
    }

    @After
    fun restore() = ProxySelector.setDefault(proxies)

    /** Signs in through the sign-in adapter, selects its wallet and opens the home, as a host does. */
    private fun signedInHome(): WalletMainActivity {
        SharedStandIn.server // the adapter sends to the stand-in's JSON-RPC address, as it is when made
        val particle = ParticleConnectAdapter()
        ParticleConnect.init(app, ChainInfo.Ethereum, listOf(app.evm, app.solana, particle))
        var address = ""
        particle.connect(null, object : ConnectCallback {
            override fun onConnected(account: Account) { address = account.publicAddress }
            override fun onError(error: ConnectError) {}
        })
        runBlocking { ParticleWallet.setWallet(address, particle) }
        assertTrue(ParticleWallet.isParticleWallet())
        PNRouter.build(RouterPath.Wallet).navigation()
        val home = HostStart.open(WalletMainActivity::class.java, HostStart.nextStarted())
        HostStart.waitFor(home.window.decorView, listOf("ETH"))
        return home
    }

    /** The home's setting icon, then the hub's connected-sites row: the screen it opens, once it shows expected. */
    private fun connectedSites(home: WalletMainActivity, vararg expected: String): ConnectedSiteActivity {
        home.findViewById<View>(R.id.ivSetting)!!.performClick()
        val settings = HostStart.open(SettingActivity::class.java, HostStart.nextStarted())
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.rlConnectedSite)!!.visibility)
        settings.findViewById<View>(R.id.rlConnectedSite)!!.performClick()
        return HostStart.openStarted(ConnectedSiteActivity::class.java, *expected)
    }

    /** A dApp on its own relay connection, which waits for the relay while the main looper moves on. */
    private class Dapp(relayUrl: String) : RelayDapp(relayUrl) {
        /** The next message on the topic, decrypted; it is acknowledged to the relay. */
        fun receive(topic: String): JSONObject {
            var found: JSONObject? = null
            HostStart.idleUntil { found = inbox.poll()?.let { take(it, topic) }; found != null }
            return found ?: error("nothing on $topic")
        }

        val pairingTopic = Topic(Numeric.toHexStringNoPrefix(ByteArray(32).also { SecureRandom().nextBytes(it) }))
        val dappKey: PublicKey = kmr.generateAndStoreX25519KeyPair()

        /** Proposes a session (requiring chain) on a new pairing and has the wallet pair with its wc: URI; returns the approve screen the home opens. */
        fun propose(chain: String = "eip155:1"): ConnectApproveFragment {
            val symKey = kmr.generateAndStoreSymmetricKey(pairingTopic)
            rpc("irn_subscribe", JSONObject().put("topic", pairingTopic.value))
            val proposal = JSONObject()
                .put("requiredNamespaces", JSONObject().put(chain.substringBefore(':'), JSONObject().put("chains", JSONArray(listOf(chain)))
                    .put("methods", JSONArray(listOf("personal_sign"))).put("events", JSONArray(listOf("chainChanged")))))
                .put("optionalNamespaces", JSONObject()).put("relays", JSONArray().put(JSONObject().put("protocol", "irn")))
                .put("proposer", JSONObject().put("publicKey", dappKey.keyAsHex).put("metadata", JSONObject().put("name", "dApp")
                    .put("description", "a dApp").put("url", "https://dapp.example").put("icons", JSONArray())))
            publish(pairingTopic.value, JSONObject().put("id", ++nextId).put("jsonrpc", "2.0").put("method", "wc_sessionPropose").put("params", proposal), 1100)
            ParticleWalletConnect.connect("wc:${pairingTopic.value}@2?relay-protocol=irn&symKey=${symKey.keyAsHex}&expiryTimestamp=${System.currentTimeMillis() / 1000 + 300}")

            val dialog = HostStart.open(WalletConnectDialogActivity::class.java, HostStart.nextStarted())
            HostStart.idleUntil { dialog.supportFragmentManager.findFragmentByTag("javaClass")?.view != null }
            return dialog.supportFragmentManager.findFragmentByTag("javaClass") as ConnectApproveFragment
        }

        /** The user connects on the approve screen, and the dApp acknowledges the wallet's settle. */
        fun pair() {
            propose().requireView().findViewById<View>(R.id.btConnect)!!.performClick()
            val walletKey = receive(pairingTopic.value).getJSONObject("result").getString("responderPublicKey")
            val sessionKey = kmr.generateSymmetricKeyFromKeyAgreement(dappKey, PublicKey(walletKey))
            val sessionTopic = kmr.getTopicFromKey(sessionKey)
            kmr.setKey(sessionKey, sessionTopic.value)
            rpc("irn_subscribe", JSONObject().put("topic", sessionTopic.value))
            val settle = receive(sessionTopic.value)
            publish(sessionTopic.value, JSONObject().put("id", settle.getLong("id")).put("jsonrpc", "2.0").put("result", true), 1103)
        }
    }

    /** The relay connects while a validated Wi-Fi network is up; returns a dApp on the relay stand-in. */
    private fun dapp(): Dapp {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val network = manager.activeNetwork!!
        shadowOf(manager).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        shadowOf(manager).networkCallbacks.forEach { it.onAvailable(network) }
        return Dapp(System.getProperty("pn.wc.relay.url"))
    }

    /** The hub's account-security row hides its red dot, and the dot stays off when the hub opens again. */
    @Test
    fun securityDotStaysOffOnceTapped() {
        val home = signedInHome()
        val hub = { home.findViewById<View>(R.id.ivSetting)!!.performClick(); HostStart.open(SettingActivity::class.java, HostStart.nextStarted()) }
        hub().findViewById<View>(R.id.rlSecurity)!!.performClick()
        HostStart.idleUntil { runBlocking { WalletStateChecker.getHasPaymentSecurityStatus() } } // both marks the tap stores
        HostStart.waitFor(home.window.decorView, emptyList()) // the setting icon takes one tap a second
        val dot = hub().findViewById<View>(R.id.ivSecurityDot)!!
        HostStart.idleUntil { dot.visibility != View.VISIBLE }
        assertEquals(View.INVISIBLE, dot.visibility)
    }

    /** Before any dApp connects, the hub's row opens the connected sites on their empty state. */
    @Test
    fun connectedSitesEmpty() {
        connectedSites(signedInHome(), app.getString(R.string.pn_connect_sites_empyt))
    }

    /**
     * A dApp pairs and the user connects on the home's dialog: the connected sites list the dApp's
     * address. Its row's Disconnect asks first (the site's address) and, confirmed, ends the session,
     * which leaves the empty state. In a sandbox of its own (an instrumented package no other test names): the
     * WalletConnect client keeps the app, relay and network watch of its first start for the
     * sandbox's life, and the hosts started before would leave it deaf here.
     */
    @Test
    @Config(instrumentedPackages = ["host.walletconnect"])
    fun connectedSitesListPairedDapp() {
        val home = signedInHome()
        dapp().pair()
        val sites = connectedSites(home, "https://dapp.example")
        sites.findViewById<View>(R.id.tvDiconnect)!!.performClick()
        HostStart.idleUntil { sites.supportFragmentManager.fragments.any { it is DisconnectDialogFragment && it.view != null } }
        val ask = sites.supportFragmentManager.fragments.single { it is DisconnectDialogFragment }.requireView()
        assertTrue(HostStart.texts(ask).contains("https://dapp.example"))
        ask.findViewById<View>(R.id.btnAgree)!!.performClick()
        HostStart.shows(sites.window.decorView, listOf(app.getString(R.string.pn_connect_sites_empyt)))
    }

    /** A proposal that requires a chain the EVM wallet lacks: Connect fails, and the dApp is told the session is rejected (a sandbox of its own, as above). */
    @Test
    @Config(instrumentedPackages = ["host.walletconnect.unsupported"])
    fun connectThatFailsRejectsTheProposal() {
        signedInHome()
        val dapp = dapp()
        dapp.propose("solana:5eykt4UsFv8P8NJdTREpY1vzqKqZKvdp").requireView().findViewById<View>(R.id.btConnect)!!.performClick()
        val answer = dapp.receive(dapp.pairingTopic.value)
        assertTrue("$answer", answer.has("error"))
    }

    /** In AA mode, with the smart account not yet deployed, Connect first asks to deploy it (a sandbox of its own, as above). */
    @Test
    @Config(instrumentedPackages = ["host.walletconnect.aa"])
    fun aaConnectAsksToDeployFirst() {
        val aa = AAServiceStandIn(AAProviderStandIn("STANDIN", "1.0.0", "Stand-in", listOf(1L)))
        signedInHome()
        runBlocking { aa.getAllProvidersSmartAccounts(listOf(ParticleWallet.getEOAPublicAddress())) }
        ParticleNetwork.registerAAService(aa)
        ParticleNetwork.setAAService(aa)
        aa.enableAAMode()
        try {
            val approve = dapp().propose()
            approve.requireView().findViewById<View>(R.id.btConnect)!!.performClick()
            HostStart.idleUntil { approve.childFragmentManager.fragments.any { it is ConnectApproveDialog && it.view != null } }
            val deploy = approve.childFragmentManager.fragments.single { it is ConnectApproveDialog }.requireView()
            assertEquals(View.VISIBLE, deploy.findViewById<View>(R.id.btDeploy)!!.visibility)
        } finally {
            aa.disableAAMode()
        }
    }
}
