package com.solvetra.adapter

import android.content.Context
import android.content.SharedPreferences
import com.connect.common.ConnectCallback
import com.connect.common.ConnectConfig
import com.connect.common.ConnectManager
import com.connect.common.DisconnectCallback
import com.connect.common.ILocalAdapter
import com.connect.common.SignAllCallback
import com.connect.common.SignCallback
import com.connect.common.TransactionCallback
import com.connect.common.model.Account
import com.connect.common.model.ConnectError
import com.connect.common.model.WalletImportedException
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.iaa.MessageSigner
import com.zendetor.base.model.ChainType
import com.zendetor.base.model.MobileWCWalletName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.web3j.crypto.Bip32ECKeyPair
import org.web3j.crypto.Credentials
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.crypto.MnemonicUtils
import org.web3j.crypto.RawTransaction
import org.web3j.crypto.Sign
import org.web3j.crypto.StructuredDataEncoder
import org.web3j.crypto.TransactionEncoder
import org.web3j.utils.Numeric
import java.math.BigInteger

/**
 * The EVM wallet whose keys are imported on the device. Keys are kept in the app preferences
 * file keyStore, by address. Transactions are sent through the JSON-RPC node at rpcUrl, or at the rpcUrl of the
 * chain when that setting is null; each request names the chain of its transaction (chainId in the body).
 */
class EVMConnectAdapter(
    private val rpcUrl: String? = null,
    private val keyStore: String = PREFS_NAME
) : ILocalAdapter {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val prefs: SharedPreferences
        get() = ConnectManager.getContext().getSharedPreferences(keyStore, Context.MODE_PRIVATE)

    /** The place of each address in the order of import (a preferences map keeps none). */
    private val importOrder: SharedPreferences
        get() = ConnectManager.getContext().getSharedPreferences(keyStore + "_order", Context.MODE_PRIVATE)

    override fun getName(): String = MobileWCWalletName.EVMConnect.name

    override val supportChains: List<ChainType> = listOf(ChainType.EVM)

    private fun credentialsOf(address: String): Credentials? =
        prefs.getString(address.lowercase(), null)?.let { Credentials.create(it) }

    override fun connected(address: String): Boolean = prefs.contains(address.lowercase())

    /** A local wallet needs no connect step: the first imported address is the account. */
    override fun connect(config: ConnectConfig?, callback: ConnectCallback) {
        val key = prefs.all.entries.minByOrNull { importOrder.getLong(it.key, 0L) }?.value as String?
        if (key == null) {
            callback.onError(ConnectError.Custom(CODE_NOT_IMPORTED, "No wallet imported"))
        } else {
            callback.onConnected(Account(Keys.toChecksumAddress(Credentials.create(key).address)))
        }
    }

    /** Forgets the key of the address. */
    override fun disconnect(address: String, callback: DisconnectCallback) {
        prefs.edit().remove(address.lowercase()).apply()
        importOrder.edit().remove(address.lowercase()).apply()
        callback.onDisconnected()
    }

    /** A 32-byte key as 64 hex digits, with or without 0x. */
    override suspend fun importWalletFromPrivateKey(privateKey: String): Account? {
        val hex = Numeric.cleanHexPrefix(privateKey.trim())
        if (!hex.matches(Regex("[0-9a-fA-F]{64}"))) {
            return null
        }
        val key = BigInteger(hex, 16)
        // A secp256k1 key lies in 1 until the curve order.
        if (key.signum() == 0 || key >= Sign.CURVE_PARAMS.n) {
            return null
        }
        return store(Credentials.create(ECKeyPair.create(key)))
    }

    /** A BIP-39 phrase; the account is the first one of the Ethereum path m/44'/60'/0'/0/0. */
    override suspend fun importWalletFromMnemonic(mnemonic: String): Account? =
        withContext(Dispatchers.Default) {
            val words = mnemonic.trim().split(Regex("\\s+")).joinToString(" ")
            if (!MnemonicUtils.validateMnemonic(words)) {
                return@withContext null
            }
            val master = Bip32ECKeyPair.generateKeyPair(MnemonicUtils.generateSeed(words, ""))
            val path = intArrayOf(
                44 or Bip32ECKeyPair.HARDENED_BIT,
                60 or Bip32ECKeyPair.HARDENED_BIT,
                0 or Bip32ECKeyPair.HARDENED_BIT,
                0,
                0
            )
            store(Credentials.create(Bip32ECKeyPair.deriveKeyPair(master, path)))
        }

    private fun store(credentials: Credentials): Account {
        val address = Keys.toChecksumAddress(credentials.address)
        if (prefs.contains(address.lowercase())) {
            throw WalletImportedException(address)
        }
        val key = Numeric.toHexStringNoPrefixZeroPadded(credentials.ecKeyPair.privateKey, 64)
        prefs.edit().putString(address.lowercase(), key).apply()
        importOrder.edit().putLong(address.lowercase(), (importOrder.all.values.maxOfOrNull { it as Long } ?: 0L) + 1).apply()
        return Account(address)
    }

    /** The key as 64 hex digits without 0x. */
    override suspend fun exportWalletPrivateKey(address: String): String? =
        prefs.getString(address.lowercase(), null)

    /** The message is hex; it is signed as a personal message (EIP-191). */
    override fun signMessage(
        publicAddress: String,
        message: String,
        callback: SignCallback,
        chainId: Long?
    ) {
        val credentials = credentialsOf(publicAddress)
            ?: return callback.onError(notImported(publicAddress))
        try {
            val hash = EthersUtils.hashPersonalMessage(message)
            callback.onSigned(EthersUtils.concatSig(Sign.signMessage(hash, credentials.ecKeyPair, false)))
        } catch (e: Exception) {
            callback.onError(ConnectError.Custom(CODE_FAILED, e.message ?: e.toString()))
        }
    }

    /** The data is the hex of the typed data's JSON text (EIP-712, as eth_signTypedData_v4). */
    override fun signTypedData(publicAddress: String, data: String, callback: SignCallback) {
        val credentials = credentialsOf(publicAddress)
            ?: return callback.onError(notImported(publicAddress))
        try {
            val json = String(Numeric.hexStringToByteArray(data), Charsets.UTF_8)
            val hash = StructuredDataEncoder(json).hashStructuredData()
            callback.onSigned(EthersUtils.concatSig(Sign.signMessage(hash, credentials.ecKeyPair, false)))
        } catch (e: Exception) {
            callback.onError(ConnectError.Custom(CODE_FAILED, e.message ?: e.toString()))
        }
    }

    /** The callback gets the signed raw transaction as 0x hex. */
    override fun signTransaction(publicAddress: String, transaction: String, callback: SignCallback) {
        scope.launch {
            try {
                callback.onSigned(sign(publicAddress, transaction, chainOf(null).id).first)
            } catch (e: Exception) {
                callback.onError(errorOf(e))
            }
        }
    }

    override fun signAllTransactions(
        publicAddress: String,
        transactions: Array<String>,
        callback: SignAllCallback
    ) {
        scope.launch {
            try {
                val chain = chainOf(null)
                val nonces = mutableMapOf<String, BigInteger>()
                callback.onSigned(transactions.map {
                    sign(publicAddress, withNonce(publicAddress, it, chain.id, nonces), chain.id).first
                })
            } catch (e: Exception) {
                callback.onError(errorOf(e))
            }
        }
    }

    override fun signAndSendTransaction(
        publicAddress: String,
        transaction: String,
        callback: TransactionCallback,
        chainId: Long?
    ) {
        scope.launch {
            try {
                val (signed, rpc) = sign(publicAddress, transaction, chainOf(chainId).id)
                callback.onTransaction(rpc.call("eth_sendRawTransaction", listOf(signed)))
            } catch (e: Exception) {
                callback.onError(errorOf(e))
            }
        }
    }

    /**
     * Sends the transaction from the smart account of this EOA as a user operation paid by the
     * fee mode; this adapter signs the operation hash.
     */
    override fun signAndSendTransaction(
        publicAddress: String,
        transaction: String,
        feeMode: FeeMode,
        callback: TransactionCallback
    ) {
        val signer = object : MessageSigner {
            override fun eoaAddress(): String = publicAddress

            override fun signMessage(
                message: String,
                callback: WebServiceCallback<SignOutput>,
                chainId: Long?
            ) {
                this@EVMConnectAdapter.signMessage(publicAddress, message, object : SignCallback {
                    override fun onSigned(signature: String) = callback.success(SignOutput(signature))

                    override fun onError(error: ConnectError) =
                        callback.failure(ErrorInfo(error.message, error.code))
                }, chainId)
            }
        }
        scope.launch {
            try {
                ParticleNetwork.getAAService().quickSendTransaction(
                    listOf(transaction), feeMode, signer,
                    object : WebServiceCallback<SignOutput> {
                        override fun success(output: SignOutput) = callback.onTransaction(output.signature)

                        override fun failure(errMsg: ErrorInfo) =
                            callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
                    }
                )
            } catch (e: Exception) {
                callback.onError(errorOf(e))
            }
        }
    }

    private fun rpcOf(chainId: Long) = RpcRepository(rpcUrl ?: chainOf(chainId).rpcUrl, chainId)

    /**
     * Signs the transaction, given as the hex of its JSON text. What it leaves out is asked of the
     * node: the nonce, the gas limit and the gas price. It is EIP-1559 when its type is "0x2" or it
     * has maxFeePerGas (a gasPrice given then serves as the fee cap), otherwise legacy with the
     * EIP-155 chain id. It is for its chainId's chain, else for defaultChainId's; the node is asked
     * on that chain, and the RpcRepository given back with the signed hex sends on it.
     */
    private suspend fun sign(
        publicAddress: String,
        transaction: String,
        defaultChainId: Long
    ): Pair<String, RpcRepository> {
        val credentials = credentialsOf(publicAddress)
            ?: throw RpcCallException(CODE_NOT_IMPORTED, "$publicAddress is not imported")
        val tx = JSONObject(String(Numeric.hexStringToByteArray(transaction), Charsets.UTF_8))
        val from = tx.text("from") ?: publicAddress
        val to = tx.text("to") ?: ""
        val value = tx.text("value")?.let(::toBigInteger) ?: BigInteger.ZERO
        val data = tx.text("data") ?: "0x"
        val chainId = tx.text("chainId")?.let(::toBigInteger)?.toLong() ?: defaultChainId
        val rpc = rpcOf(chainId)
        val nonce = toBigInteger(
            tx.text("nonce") ?: rpc.call("eth_getTransactionCount", listOf(from, "pending"))
        )
        val gasLimit = toBigInteger(
            tx.text("gasLimit") ?: tx.text("gas") ?: rpc.call(
                "eth_estimateGas",
                listOf(mapOf("from" to from, "to" to to, "value" to Numeric.toHexStringWithPrefix(value), "data" to data))
            )
        )
        val signed = if (tx.text("type") == "0x2" || tx.text("maxFeePerGas") != null) {
            val maxFee = toBigInteger(
                tx.text("maxFeePerGas") ?: tx.text("gasPrice") ?: rpc.call("eth_gasPrice", emptyList())
            )
            // Without a tip the fee cap is the tip too, which pays like a legacy gas price.
            val priorityFee = tx.text("maxPriorityFeePerGas")?.let(::toBigInteger) ?: maxFee
            val raw = RawTransaction.createTransaction(chainId, nonce, gasLimit, to, value, data, priorityFee, maxFee)
            TransactionEncoder.signMessage(raw, credentials)
        } else {
            val gasPrice = toBigInteger(tx.text("gasPrice") ?: rpc.call("eth_gasPrice", emptyList()))
            val raw = RawTransaction.createTransaction(nonce, gasPrice, gasLimit, to, value, data)
            TransactionEncoder.signMessage(raw, chainId, credentials)
        }
        return Numeric.toHexString(signed) to rpc
    }

    /** Gives a transaction without a nonce the next one of its sender on its chain, after those before it. */
    private suspend fun withNonce(
        publicAddress: String,
        transaction: String,
        defaultChainId: Long,
        nonces: MutableMap<String, BigInteger>
    ): String {
        val tx = JSONObject(String(Numeric.hexStringToByteArray(transaction), Charsets.UTF_8))
        val from = tx.text("from") ?: publicAddress
        val chainId = tx.text("chainId")?.let(::toBigInteger)?.toLong() ?: defaultChainId
        val slot = "${from.lowercase()}:$chainId"
        val given = tx.text("nonce")
        val nonce = if (given != null) toBigInteger(given) else nonces[slot] ?: toBigInteger(
            rpcOf(chainId).call("eth_getTransactionCount", listOf(from, "pending"))
        )
        nonces[slot] = nonce.add(BigInteger.ONE)
        if (given != null) return transaction
        tx.put("nonce", Numeric.toHexStringWithPrefix(nonce))
        return Numeric.toHexString(tx.toString().toByteArray(Charsets.UTF_8))
    }

    /** The field as text; null when absent, JSON null or empty. */
    private fun JSONObject.text(name: String): String? =
        if (isNull(name)) null else optString(name).ifEmpty { null }

    /** Quantities come as 0x hex, or as decimal digits when a caller put a number. */
    private fun toBigInteger(value: String): BigInteger =
        if (value.startsWith("0x") || value.startsWith("0X")) Numeric.toBigInt(value) else BigInteger(value)

    private fun notImported(address: String) =
        ConnectError.Custom(CODE_NOT_IMPORTED, "$address is not imported")

    private fun errorOf(e: Exception): ConnectError = when (e) {
        is RpcCallException -> ConnectError.Custom(e.code, e.message ?: "")
        else -> ConnectError.Custom(CODE_FAILED, e.message ?: e.toString())
    }

    companion object {
        private const val PREFS_NAME = "connect_evm_local_keys"

        // EIP-1193 "unauthorized": no key for the address.
        const val CODE_NOT_IMPORTED = 4100

        // JSON-RPC "internal error": the request could not be signed or sent.
        const val CODE_FAILED = -32603
    }
}
