package com.zendetor.api

/**
 * Addresses of the servers the wallet talks to. Each one defaults to the built-in address and can
 * be pointed elsewhere (for example at a stand-in server on this machine) through a system
 * property or environment variable, or by setting it before the first request:
 * pn.rpc.url / PN_RPC_URL (the JSON-RPC base URL, POST /evm-chain and /solana),
 * pn.tokenlist.url / PN_TOKENLIST_URL (token lists, {url}{chain}.json) and
 * pn.apps.url / PN_APPS_URL (dapps and user info) and
 * pn.auth.sessions.url / PN_AUTH_SESSIONS_URL (the sign-in service's session keys, POST).
 */
object ServerSettings {
    @JvmStatic
    var rpcUrl: String = setting("pn.rpc.url", BuildConfig.PN_RPC_API_URL)

    @JvmStatic
    var tokenListUrl: String = setting("pn.tokenlist.url", BuildConfig.PN_SOLANA_TOKEN_LIST)

    @JvmStatic
    var appsApiUrl: String = setting("pn.apps.url", "https://api.walletsdk.example")

    @JvmStatic
    var authSessionsUrl: String = setting("pn.auth.sessions.url", "https://api.particle.network/auth-sessions")

    private fun setting(name: String, default: String): String =
        System.getProperty(name) ?: System.getenv(name.uppercase().replace('.', '_')) ?: default
}
