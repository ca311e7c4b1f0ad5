// Stands in for com.phantom.adapter.PhantomConnectAdapter, which reaches the Phantom wallet app
// (not served, and no such app is on this machine). The stand-in plays the app: it holds one
// Solana account, made on the first connect from a seed it generates, approves at once, and signs
// and sends with that key through the device-key Solana adapter, on a key store of its own.
// Sending goes to the JSON-RPC server at ServerSettings.rpcUrl (solana), as it is when the adapter
// is made. Disconnect forgets the account.
package com.phantom.adapter

import com.connect.common.ConnectCallback
import com.connect.common.ConnectConfig
import com.connect.common.IConnectAdapter
import com.connect.common.model.Account
import com.connect.common.model.ConnectError
import com.solana.adapter.SolanaConnectAdapter
import com.zendetor.api.ServerSettings
import com.zendetor.base.model.ChainType
import com.zendetor.base.model.MobileWCWalletName
import kotlinx.coroutines.runBlocking
import org.bitcoinj.core.Base58
import java.security.SecureRandom

class PhantomConnectAdapter private constructor(private val wallet: SolanaConnectAdapter) :
    IConnectAdapter by wallet {

    constructor() : this(
        SolanaConnectAdapter(ServerSettings.rpcUrl.trimEnd('/') + "/solana", "standin_phantom_keys")
    )

    override fun getName(): String = MobileWCWalletName.Phantom.name

    override val supportChains: List<ChainType> = listOf(ChainType.Solana)

    override fun connect(config: ConnectConfig?, callback: ConnectCallback) {
        var connected = false
        wallet.connect(config, object : ConnectCallback {
            override fun onConnected(account: Account) {
                connected = true
            }

            override fun onError(error: ConnectError) {}
        })
        if (!connected) {
            val seed = Base58.encode(ByteArray(32).also { SecureRandom().nextBytes(it) })
            runBlocking { wallet.importWalletFromPrivateKey(seed) }
        }
        wallet.connect(config, callback)
    }
}
