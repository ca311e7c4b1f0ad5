package standin

import com.zendetor.api.ServerSettings

/** One JSON-RPC stand-in per test sandbox: NetService builds its clients once, on the first address it is given. */
object SharedStandIn {
    val server: ChainStandIn by lazy {
        ChainStandIn(0).start().also {
            ServerSettings.rpcUrl = it.url()
            ServerSettings.tokenListUrl = it.url() + "/token-list/"
            ServerSettings.appsApiUrl = it.url()
        }
    }
}
