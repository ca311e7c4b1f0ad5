package com.zendetor.walletconnect

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.walletconnect.android.Core
import com.walletconnect.android.CoreClient
import com.walletconnect.android.relay.ConnectionType
import com.walletconnect.sign.client.Sign
import com.walletconnect.sign.client.SignClient
import com.zendetor.base.model.DAppMetadata

/**
 * The wallet side of WalletConnect (v2, Sign): pairs with dApps from their wc: URIs and approves
 * or rejects their session proposals. Proposals and requests arrive through the Sign client's
 * wallet delegate; requests are answered with SignClient.respond.
 *
 * The relay is at the setting pn.wc.relay.url (system property, or environment variable
 * PN_WC_RELAY_URL), by default the public WalletConnect relay.
 */
object ParticleWalletConnect {

    private val relayUrl: String
        get() = System.getProperty("pn.wc.relay.url") ?: System.getenv("PN_WC_RELAY_URL")
        ?: "wss://relay.walletconnect.com"

    /** The events the wallet emits in an approved session. */
    private val sessionEvents = listOf("chainChanged", "accountsChanged")

    /** Starts the Core and Sign clients with the app's metadata and WalletConnect project id. */
    @JvmStatic
    fun init(application: Application, dAppData: DAppMetadata) {
        val metaData = Core.Model.AppMetaData(
            name = dAppData.name,
            description = dAppData.description,
            url = dAppData.url,
            icons = listOf(dAppData.icon),
            redirect = null
        )
        CoreClient.initialize(
            metaData = metaData,
            relayServerUrl = "$relayUrl?projectId=${dAppData.walletConnectProjectId}",
            connectionType = ConnectionType.AUTOMATIC,
            application = application,
            onError = { LogUtils.e("WalletConnect core", it.throwable) }
        )
        SignClient.initialize(Sign.Params.Init(core = CoreClient)) { error ->
            LogUtils.e("WalletConnect sign", error.throwable)
        }
    }

    /** The delegate that hears from the wallets this app connects to as a dApp. */
    @JvmStatic
    fun setDappDelegate(delegate: SignClient.DappDelegate) {
        SignClient.setDappDelegate(delegate)
    }

    /** A WalletConnect v2 pairing URI: wc:{topic}@2?... */
    @JvmStatic
    fun isWCUri(uri: String): Boolean = uri.startsWith("wc:") && uri.contains("@2")

    /** Pairs with the dApp of the URI; its session proposal then comes to the wallet delegate. */
    @JvmStatic
    fun connect(uri: String) {
        CoreClient.Pairing.pair(Core.Params.Pair(uri), onSuccess = {}, onError = { error ->
            LogUtils.e("WalletConnect pair", error.throwable)
        })
    }

    /**
     * Approves the proposal of proposerPublicKey with one namespace (chain, e.g. "eip155"): the
     * accounts ("eip155:1:0x..."), the chains ("eip155:1") and the methods the wallet answers.
     */
    @JvmStatic
    fun approveSession(
        proposerPublicKey: String,
        chain: String,
        accounts: List<String>,
        chains: List<String>,
        methods: List<String>
    ) {
        val namespaces = mapOf(
            chain to Sign.Model.Namespace.Session(
                chains = chains,
                accounts = accounts,
                methods = methods,
                events = sessionEvents
            )
        )
        SignClient.approveSession(Sign.Params.Approve(proposerPublicKey, namespaces), onSuccess = {}) { error ->
            LogUtils.e("WalletConnect approve", error.throwable)
        }
    }

    @JvmStatic
    fun rejectSession(proposerPublicKey: String) {
        SignClient.rejectSession(Sign.Params.Reject(proposerPublicKey, "User rejected"), onSuccess = {}) { error ->
            LogUtils.e("WalletConnect reject", error.throwable)
        }
    }
}
