package com.zendetor.walletconnect

import com.solvetra.adapter.EVMConnectAdapter
import com.walletconnect.foundation.common.model.PublicKey
import com.walletconnect.foundation.common.model.Topic
import com.walletconnect.qf3
import com.walletconnect.sign.client.Sign
import com.walletconnect.sign.client.SignClient
import com.zendetor.base.model.DAppMetadata
import com.zendetor.connect.ParticleConnect
import com.connect.common.SignCallback
import com.connect.common.model.ConnectError
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.web3j.crypto.Keys
import org.web3j.utils.Numeric
import standin.AndroidKeyStoreStandIn
import standin.RelayDapp
import standin.RelayStandIn
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Pairs a dApp with the wallet through the relay stand-in and has the wallet answer personal_sign. */
@RunWith(RobolectricTestRunner::class)
class ParticleWalletConnectTest {
    private val key = "4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"

    /** A minimal dApp side, which waits for the relay on this thread. */
    private inner class Dapp(relayUrl: String) : RelayDapp(relayUrl) {
        /** The next message on the topic, decrypted; it is acknowledged to the relay. */
        fun receive(topic: String): JSONObject {
            while (true) take(inbox.poll(20, TimeUnit.SECONDS) ?: error("nothing on $topic"), topic)?.let { return it }
        }

        fun request(id: Long, method: String, params: Any) =
            JSONObject().put("id", id).put("jsonrpc", "2.0").put("method", method).put("params", params)
    }

    companion object {
        /**
         * The relay that the sandbox's WalletConnect client starts with. The client starts once in a process (here the
         * sandbox), as in an app, and keeps its relay and app, so a rerun there goes on with both.
         */
        private var relay: RelayStandIn? = null
    }

    private inline fun <reified T> next(events: LinkedBlockingQueue<Sign.Model>): T {
        while (true) (events.poll(30, TimeUnit.SECONDS) ?: error("no ${T::class.simpleName}")).let { if (it is T) return it }
    }

    @Test
    // A sandbox of its own: the WalletConnect client keeps the app and relay of its first start there.
    @Config(instrumentedPackages = ["com.zendetor.walletconnect.dapp"])
    fun pairsWithDappAndAnswersPersonalSign() = runBlocking {
        // The SDK also calls its maker's verify and history servers, which are not here: those calls go to a closed loopback port.
        val closedPort = ServerSocket(0, 0, InetAddress.getLoopbackAddress()).use { it.localPort }
        val proxies = ProxySelector.getDefault()
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) = listOf(if (uri.host == "127.0.0.1") Proxy.NO_PROXY else Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", closedPort)))
            override fun connectFailed(uri: URI?, address: SocketAddress?, e: IOException?) {}
        })
        val first = relay == null
        try {
            pairAndSign(relay ?: RelayStandIn(0).startAndWait().also { relay = it }, first)
        } finally {
            ProxySelector.setDefault(proxies)
            System.clearProperty("pn.wc.relay.url")
        }
    }

    private suspend fun pairAndSign(relay: RelayStandIn, first: Boolean) {
        System.setProperty("pn.wc.relay.url", relay.url())
        AndroidKeyStoreStandIn.install()
        val app = RuntimeEnvironment.getApplication()
        val adapter = EVMConnectAdapter()
        ParticleConnect.init(app, ChainInfo.Ethereum, listOf(adapter))
        val address = adapter.importWalletFromPrivateKey("0x$key")!!.publicAddress
        if (first) ParticleWalletConnect.init(app, DAppMetadata("standin", "Wallet", "https://wallet.example/icon.png", "https://wallet.example", "wallet"))
        Robolectric.buildActivity(android.app.Activity::class.java).setup() // the relay connects while the app is in front
        val manager = app.getSystemService(ConnectivityManager::class.java)!! // and a validated Wi-Fi network is up
        val connectivity = shadowOf(manager)
        val network = manager.activeNetwork!!
        connectivity.setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        val walletEvents = LinkedBlockingQueue<Sign.Model>()
        qf3.a.b().onEach { it?.let(walletEvents::put) }.launchIn(GlobalScope)

        // The dApp proposes a session on a new pairing and shows its wc: URI, which the wallet opens.
        val dapp = Dapp(relay.url())
        val pairingTopic = Topic(Numeric.toHexStringNoPrefix(ByteArray(32).also { java.security.SecureRandom().nextBytes(it) }))
        val symKey = dapp.kmr.generateAndStoreSymmetricKey(pairingTopic)
        val dappKey = dapp.kmr.generateAndStoreX25519KeyPair()
        dapp.rpc("irn_subscribe", JSONObject().put("topic", pairingTopic.value))
        val proposeId = ++dapp.nextId
        dapp.publish(pairingTopic.value, dapp.request(proposeId, "wc_sessionPropose", JSONObject()
            .put("requiredNamespaces", JSONObject().put("eip155", JSONObject().put("chains", JSONArray(listOf("eip155:1")))
                .put("methods", JSONArray(listOf("personal_sign"))).put("events", JSONArray(listOf("chainChanged")))))
            .put("optionalNamespaces", JSONObject()).put("relays", JSONArray().put(JSONObject().put("protocol", "irn")))
            .put("proposer", JSONObject().put("publicKey", dappKey.keyAsHex).put("metadata", JSONObject().put("name", "dApp")
                .put("description", "a dApp").put("url", "https://dapp.example").put("icons", JSONArray())))), 1100)
        val uri = "wc:${pairingTopic.value}@2?relay-protocol=irn&symKey=${symKey.keyAsHex}&expiryTimestamp=${System.currentTimeMillis() / 1000 + 300}"
        assertEquals(true, ParticleWalletConnect.isWCUri(uri))
        ParticleWalletConnect.connect(uri)

        val proposal = next<Sign.Model.SessionProposal>(walletEvents)
        assertEquals(dappKey.keyAsHex, proposal.proposerPublicKey)
        ParticleWalletConnect.approveSession(proposal.proposerPublicKey, "eip155", listOf("eip155:1:$address"), listOf("eip155:1"), listOf("personal_sign"))

        // The wallet answers with its key; both sides derive the session topic and the wallet settles.
        val approval = dapp.receive(pairingTopic.value)
        assertEquals(proposeId, approval.getLong("id"))
        val walletKey = approval.getJSONObject("result").getString("responderPublicKey")
        val sessionKey = dapp.kmr.generateSymmetricKeyFromKeyAgreement(dappKey, PublicKey(walletKey))
        val sessionTopic = dapp.kmr.getTopicFromKey(sessionKey)
        dapp.kmr.setKey(sessionKey, sessionTopic.value)
        dapp.rpc("irn_subscribe", JSONObject().put("topic", sessionTopic.value))
        val settle = dapp.receive(sessionTopic.value)
        assertEquals("wc_sessionSettle", settle.getString("method"))
        dapp.publish(sessionTopic.value, JSONObject().put("id", settle.getLong("id")).put("jsonrpc", "2.0").put("result", true), 1103)

        // personal_sign: the wallet signs with the selected wallet's key and responds.
        val signId = ++dapp.nextId
        val message = Numeric.toHexString("hello".toByteArray())
        dapp.publish(sessionTopic.value, dapp.request(signId, "wc_sessionRequest", JSONObject().put("chainId", "eip155:1")
            .put("request", JSONObject().put("method", "personal_sign").put("params", JSONArray(listOf(message, address))))), 1108)
        val request = next<Sign.Model.SessionRequest>(walletEvents)
        adapter.signMessage(address, JSONArray(request.request.params).getString(0), object : SignCallback {
            override fun onSigned(signature: String) = SignClient.respond(Sign.Params.Response(request.topic,
                Sign.Model.JsonRpcResponse.JsonRpcResult(request.request.id, signature))) { throw it.throwable }
            override fun onError(error: ConnectError) = error(error.message)
        })
        val response = dapp.receive(sessionTopic.value)
        assertEquals(signId, response.getLong("id"))
        val signature = Numeric.hexStringToByteArray(response.getString("result"))
        val signer = org.web3j.crypto.Sign.signedPrefixedMessageToKey("hello".toByteArray(),
            org.web3j.crypto.Sign.SignatureData(signature[64], signature.copyOfRange(0, 32), signature.copyOfRange(32, 64)))
        assertEquals(address.lowercase(), "0x" + Keys.getAddress(signer))
    }
}
