// Stands in for com.wallet.connect.adapter.BaseWalletConnectAdapter, which reaches an EVM wallet
// app (MetaMask, Rainbow, ...) over WalletConnect (not served, and no such app is on this
// machine). The stand-in plays the app: it holds one account, made on the first connect from a key
// it generates, approves after the app switch (on the main thread), and signs and sends with that
// key through the device-key EVM adapter, on a key store of its own. Sending goes to the JSON-RPC
// server at ServerSettings.rpcUrl (evm-chain), as it is when the adapter is made. Disconnect
// forgets the account.
package com.wallet.connect.adapter

import android.os.Handler
import android.os.Looper
import com.connect.common.ConnectCallback
import com.connect.common.ConnectConfig
import com.connect.common.IConnectAdapter
import com.connect.common.model.Account
import com.connect.common.model.ConnectError
import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.api.ServerSettings
import com.zendetor.base.model.ChainType
import com.zendetor.base.model.MobileWCWallet
import kotlinx.coroutines.runBlocking
import org.web3j.crypto.Keys
import org.web3j.utils.Numeric

open class BaseWalletConnectAdapter private constructor(
    private val mobileWallet: MobileWCWallet,
    private val wallet: EVMConnectAdapter
) : IConnectAdapter by wallet {

    constructor(mobileWallet: MobileWCWallet) : this(
        mobileWallet,
        EVMConnectAdapter(ServerSettings.rpcUrl.trimEnd('/') + "/evm-chain", "standin_wallet_app_" + mobileWallet.name)
    )

    fun getMobileWallet(): MobileWCWallet = mobileWallet

    override fun getName(): String = mobileWallet.name

    override val supportChains: List<ChainType> = listOf(ChainType.EVM)

    override fun connect(config: ConnectConfig?, callback: ConnectCallback) {
        Handler(Looper.getMainLooper()).post {
            if (account() == null) {
                val key = Numeric.toHexStringNoPrefixZeroPadded(Keys.createEcKeyPair().privateKey, 64)
                runBlocking { wallet.importWalletFromPrivateKey(key) }
            }
            wallet.connect(config, callback)
        }
    }

    private fun account(): String? {
        var address: String? = null
        wallet.connect(null, object : ConnectCallback {
            override fun onConnected(account: Account) {
                address = account.publicAddress
            }

            override fun onError(error: ConnectError) {}
        })
        return address
    }
}
