// Stands in for particle.auth.adapter.ParticleConnectAdapter, the adapter of the sign-in service
// (not served, and the service is not reachable from here). The stand-in plays the service: its
// user has one account per chain family, made on the first connect, the EVM one from a key it
// generates (or the key a test handed it with holdKey) and the Solana one from a generated seed.
// It signs and sends with those keys through the device-key EVM and Solana adapters, on key
// stores of its own, chosen by the address (0x hex on EVM). Sending goes to the JSON-RPC server at
// ServerSettings.rpcUrl (evm-chain, solana), as it is when the adapter is made. Disconnect signs
// the user out and forgets the accounts.
package particle.auth.adapter

import com.connect.common.ConnectCallback
import com.connect.common.ConnectConfig
import com.connect.common.ConnectManager
import com.connect.common.DisconnectCallback
import com.connect.common.IConnectAdapter
import com.connect.common.IParticleConnectAdapter
import com.connect.common.SignAllCallback
import com.connect.common.SignCallback
import com.connect.common.TransactionCallback
import com.connect.common.model.Account
import com.connect.common.model.ConnectError
import com.solana.adapter.SolanaConnectAdapter
import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.api.ServerSettings
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.WebOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.model.ChainType
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.base.model.ResultCallback
import com.zendetor.base.model.SecurityAccount
import com.zendetor.base.model.UserInfo
import com.zendetor.base.model.Wallet
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.bitcoinj.core.Base58
import org.web3j.crypto.Keys
import org.web3j.utils.Numeric
import java.security.SecureRandom
import java.util.UUID

open class ParticleConnectAdapter protected constructor(keyStore: String) : IParticleConnectAdapter {

    constructor() : this("standin_particle_auth")

    private val rpcUrl = ServerSettings.rpcUrl.trimEnd('/')

    private val evmWallet = EVMConnectAdapter("$rpcUrl/evm-chain", keyStore + "_evm_keys")

    private val solanaWallet = SolanaConnectAdapter("$rpcUrl/solana", keyStore + "_solana_keys")

    private var heldKey: String? = null

    private val token = UUID.randomUUID().toString()

    protected var masterPasswordSet = false

    override fun getName(): String = MobileWCWalletName.Particle.name

    override val supportChains: List<ChainType> = listOf(ChainType.EVM, ChainType.Solana)

    /** The EVM key (64 hex digits) of the account the next sign-in makes, instead of a new one. */
    fun holdKey(privateKey: String) {
        heldKey = privateKey
    }

    /** The address the wallet holds, or null when it holds none. */
    private fun accountOf(wallet: IConnectAdapter): String? {
        var address: String? = null
        wallet.connect(null, object : ConnectCallback {
            override fun onConnected(account: Account) {
                address = account.publicAddress
            }

            override fun onError(error: ConnectError) {}
        })
        return address
    }

    /** The signed-in user's EVM address, or null when nobody is signed in. */
    protected fun account(): String? = accountOf(evmWallet)

    private fun walletOf(address: String): IConnectAdapter =
        if (address.startsWith("0x")) evmWallet else solanaWallet

    override val userInfo: UserInfo?
        get() {
            val evm = account() ?: return null
            val wallets = listOf(Wallet("evm_chain", evm)) +
                listOfNotNull(accountOf(solanaWallet)?.let { Wallet("solana", it) })
            return UserInfo(token, wallets, SecurityAccount(false, masterPasswordSet))
        }

    override fun connected(address: String): Boolean = walletOf(address).connected(address)

    /**
     * Signs in at once, whatever the login kind, and answers with the user's account on the
     * family of the chain the adapters are set to.
     */
    override fun connect(config: ConnectConfig?, callback: ConnectCallback) {
        runBlocking {
            if (account() == null) {
                evmWallet.importWalletFromPrivateKey(
                    heldKey ?: Numeric.toHexStringNoPrefixZeroPadded(Keys.createEcKeyPair().privateKey, 64)
                )
            }
            if (accountOf(solanaWallet) == null) {
                solanaWallet.importWalletFromPrivateKey(
                    Base58.encode(ByteArray(32).also { SecureRandom().nextBytes(it) })
                )
            }
        }
        (if (ConnectManager.chainInfo.isEvmChain) evmWallet else solanaWallet).connect(config, callback)
    }

    /** Signs the user out, whichever of the user's addresses is given. */
    override fun disconnect(address: String, callback: DisconnectCallback) {
        accountOf(solanaWallet)?.let {
            solanaWallet.disconnect(it, object : DisconnectCallback {
                override fun onDisconnected() {}

                override fun onError(error: ConnectError) {}
            })
        }
        evmWallet.disconnect(account() ?: address, callback)
    }

    override fun signMessage(publicAddress: String, message: String, callback: SignCallback, chainId: Long?) =
        walletOf(publicAddress).signMessage(publicAddress, message, callback, chainId)

    override fun signTypedData(publicAddress: String, data: String, callback: SignCallback) =
        walletOf(publicAddress).signTypedData(publicAddress, data, callback)

    override fun signTransaction(publicAddress: String, transaction: String, callback: SignCallback) =
        walletOf(publicAddress).signTransaction(publicAddress, transaction, callback)

    override fun signAllTransactions(publicAddress: String, transactions: Array<String>, callback: SignAllCallback) =
        walletOf(publicAddress).signAllTransactions(publicAddress, transactions, callback)

    override fun signAndSendTransaction(
        publicAddress: String,
        transaction: String,
        callback: TransactionCallback,
        chainId: Long?
    ) = walletOf(publicAddress).signAndSendTransaction(publicAddress, transaction, callback, chainId)

    override fun signAndSendTransaction(
        publicAddress: String,
        transaction: String,
        feeMode: FeeMode,
        callback: TransactionCallback
    ) = walletOf(publicAddress).signAndSendTransaction(publicAddress, transaction, feeMode, callback)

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

    private companion object {
        // The code on which the screens log the user out: the session has ended.
        const val CODE_NOT_SIGNED_IN = 10005
    }
}
