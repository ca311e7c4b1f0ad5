// Stands in for particle.auth.adapter.ParticleConnectAdapter, the adapter of the sign-in service
// (not served, and the service is not reachable from here). The stand-in plays the service: it
// holds one account, made on the first connect from a key it generates (or the key a test handed
// it with holdKey), and signs and sends with that key through the device-key EVM adapter, on a
// key store of its own. Sending goes to the JSON-RPC server at ServerSettings.rpcUrl (evm-chain),
// as it is when the adapter is made. Disconnect signs the user out and forgets the account.
package particle.auth.adapter

import com.connect.common.ConnectCallback
import com.connect.common.ConnectConfig
import com.connect.common.IConnectAdapter
import com.connect.common.IParticleConnectAdapter
import com.connect.common.model.Account
import com.connect.common.model.ConnectError
import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.api.ServerSettings
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.WebOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.model.ChainType
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.base.model.ResultCallback
import com.zendetor.base.model.SecurityAccount
import com.zendetor.base.model.UserInfo
import com.zendetor.base.model.Wallet
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.web3j.crypto.Keys
import org.web3j.utils.Numeric
import java.util.UUID

open class ParticleConnectAdapter protected constructor(private val wallet: EVMConnectAdapter) :
    IParticleConnectAdapter, IConnectAdapter by wallet {

    constructor() : this(standInWallet("standin_particle_auth_keys"))

    private var heldKey: String? = null

    private val token = UUID.randomUUID().toString()

    protected var masterPasswordSet = false

    override fun getName(): String = MobileWCWalletName.Particle.name

    override val supportChains: List<ChainType> = listOf(ChainType.EVM)

    /** The key (64 hex digits) of the account the next sign-in makes, instead of a new one. */
    fun holdKey(privateKey: String) {
        heldKey = privateKey
    }

    /** The address of the signed-in account, or null when nobody is signed in. */
    protected fun account(): String? {
        var address: String? = null
        wallet.connect(null, object : ConnectCallback {
            override fun onConnected(account: Account) {
                address = account.publicAddress
            }

            override fun onError(error: ConnectError) {}
        })
        return address
    }

    override val userInfo: UserInfo?
        get() = account()?.let {
            UserInfo(token, listOf(Wallet("evm_chain", it)), SecurityAccount(false, masterPasswordSet))
        }

    /** Signs in at once, whatever the login kind, and answers with the held account. */
    override fun connect(config: ConnectConfig?, callback: ConnectCallback) {
        if (account() == null) {
            val key = heldKey
                ?: Numeric.toHexStringNoPrefixZeroPadded(Keys.createEcKeyPair().privateKey, 64)
            runBlocking { wallet.importWalletFromPrivateKey(key) }
        }
        wallet.connect(config, callback)
    }

    override fun switchChain(chainInfo: ChainInfo, callback: ResultCallback) {
        ParticleNetwork.setChainInfo(chainInfo)
        callback.success()
    }

    /** The service's account page; the stand-in has none to show and answers at once. */
    override fun openAccountAndSecurity(callback: WebServiceCallback<WebOutput>) {
        if (account() == null) {
            callback.failure(ErrorInfo("Not signed in", CODE_NOT_SIGNED_IN))
        } else {
            callback.success(WebOutput(null))
        }
    }

    protected companion object {
        // The code on which the screens log the user out: the session has ended.
        const val CODE_NOT_SIGNED_IN = 10005

        fun standInWallet(keyStore: String) =
            EVMConnectAdapter(ServerSettings.rpcUrl.trimEnd('/') + "/evm-chain", keyStore)
    }
}
