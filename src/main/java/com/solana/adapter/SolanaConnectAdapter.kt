package com.solana.adapter

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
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
import com.solvetra.adapter.RpcCallException
import com.solvetra.adapter.RpcRepository
import com.solvetra.adapter.call
import com.solvetra.adapter.chainOf
import com.zendetor.base.model.ChainType
import com.zendetor.base.model.MobileWCWalletName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.bitcoinj.core.AddressFormatException
import org.bitcoinj.core.Base58
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.p2p.solanaj.utils.bip32.wallet.DerivableType
import org.p2p.solanaj.utils.bip32.wallet.SolanaBip44
import org.web3j.crypto.MnemonicUtils

/**
 * The Solana wallet whose keys are imported on the device. Keys are kept in the app preferences
 * file keyStore, by Base58 address, as the 64-byte secret key (seed then public key) in Base58. Transactions are
 * Base58 serialized transactions; signed transactions and signatures are handed back in Base64. Sending goes through the
 * JSON-RPC node at rpcUrl, or at the rpcUrl of the chain when that setting is null.
 */
class SolanaConnectAdapter(
    private val rpcUrl: String? = null,
    private val keyStore: String = PREFS_NAME
) : ILocalAdapter {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val prefs: SharedPreferences
        get() = ConnectManager.getContext().getSharedPreferences(keyStore, Context.MODE_PRIVATE)

    /** The place of each address in the order of import (a preferences map keeps none). */
    private val importOrder: SharedPreferences
        get() = ConnectManager.getContext().getSharedPreferences(keyStore + "_order", Context.MODE_PRIVATE)

    override fun getName(): String = MobileWCWalletName.SolanaConnect.name

    override val supportChains: List<ChainType> = listOf(ChainType.Solana)

    /** The 32-byte seed of the address's key, or null when not imported. */
    private fun seedOf(address: String): ByteArray? =
        prefs.getString(address, null)?.let { Base58.decode(it).copyOf(SEED_SIZE) }

    override fun connected(address: String): Boolean = prefs.contains(address)

    /** A local wallet needs no connect step: the first imported address is the account. */
    override fun connect(config: ConnectConfig?, callback: ConnectCallback) {
        val address = prefs.all.keys.minByOrNull { importOrder.getLong(it, 0L) }
        if (address == null) {
            callback.onError(ConnectError.Custom(CODE_NOT_IMPORTED, "No wallet imported"))
        } else {
            callback.onConnected(Account(address))
        }
    }

    /** Forgets the key of the address. */
    override fun disconnect(address: String, callback: DisconnectCallback) {
        prefs.edit().remove(address).apply()
        importOrder.edit().remove(address).apply()
        callback.onDisconnected()
    }

    /**
     * The key in Base58: the 64-byte secret key, whose second half must be the public key of the
     * first, or the 32-byte seed alone.
     */
    override suspend fun importWalletFromPrivateKey(privateKey: String): Account? {
        val bytes = try {
            Base58.decode(privateKey.trim())
        } catch (e: AddressFormatException) {
            return null
        }
        if (bytes.size != SEED_SIZE && bytes.size != SECRET_KEY_SIZE) {
            return null
        }
        val seed = bytes.copyOf(SEED_SIZE)
        if (bytes.size == SECRET_KEY_SIZE &&
            !bytes.copyOfRange(SEED_SIZE, SECRET_KEY_SIZE).contentEquals(publicKeyOf(seed))
        ) {
            return null
        }
        return store(seed)
    }

    /** A BIP-39 phrase; the account is the one of the path m/44'/501'/0'/0'. */
    override suspend fun importWalletFromMnemonic(mnemonic: String): Account? =
        withContext(Dispatchers.Default) {
            val words = mnemonic.trim().split(Regex("\\s+")).joinToString(" ")
            if (!MnemonicUtils.validateMnemonic(words)) {
                return@withContext null
            }
            val seed = MnemonicUtils.generateSeed(words, "")
            store(SolanaBip44().getPrivateKeyFromSeed(seed, DerivableType.BIP44CHANGE))
        }

    private fun store(seed: ByteArray): Account {
        val publicKey = publicKeyOf(seed)
        val address = Base58.encode(publicKey)
        if (prefs.contains(address)) {
            throw WalletImportedException(address)
        }
        prefs.edit().putString(address, Base58.encode(seed + publicKey)).apply()
        importOrder.edit().putLong(address, (importOrder.all.values.maxOfOrNull { it as Long } ?: 0L) + 1).apply()
        return Account(address)
    }

    /** The 64-byte secret key in Base58, the form the import takes. */
    override suspend fun exportWalletPrivateKey(address: String): String? =
        prefs.getString(address, null)

    /** Signs the bytes of the message text. */
    override fun signMessage(
        publicAddress: String,
        message: String,
        callback: SignCallback,
        chainId: Long?
    ) {
        val seed = seedOf(publicAddress) ?: return callback.onError(notImported(publicAddress))
        callback.onSigned(base64(sign(seed, message.toByteArray(Charsets.UTF_8))))
    }

    /** Typed data is an EVM request; a Solana key does not sign it. */
    override fun signTypedData(publicAddress: String, data: String, callback: SignCallback) {
        callback.onError(ConnectError.Custom(CODE_UNSUPPORTED, "signTypedData is not supported on Solana"))
    }

    override fun signTransaction(publicAddress: String, transaction: String, callback: SignCallback) {
        val seed = seedOf(publicAddress) ?: return callback.onError(notImported(publicAddress))
        try {
            callback.onSigned(base64(signTransaction(seed, transaction).first))
        } catch (e: Exception) {
            callback.onError(errorOf(e))
        }
    }

    override fun signAllTransactions(
        publicAddress: String,
        transactions: Array<String>,
        callback: SignAllCallback
    ) {
        val seed = seedOf(publicAddress) ?: return callback.onError(notImported(publicAddress))
        try {
            callback.onSigned(transactions.map { base64(signTransaction(seed, it).first) })
        } catch (e: Exception) {
            callback.onError(errorOf(e))
        }
    }

    /** Sends the signed transaction; the callback gets its signature (the transaction id). */
    override fun signAndSendTransaction(
        publicAddress: String,
        transaction: String,
        callback: TransactionCallback,
        chainId: Long?
    ) {
        val seed = seedOf(publicAddress) ?: return callback.onError(notImported(publicAddress))
        scope.launch {
            try {
                val signed = signTransaction(seed, transaction).first
                val rpc = RpcRepository(rpcUrl ?: chainOf(chainId).rpcUrl)
                val signature = rpc.call(
                    "sendTransaction",
                    listOf(base64(signed), mapOf("encoding" to "base64"))
                )
                callback.onTransaction(base64(Base58.decode(signature)))
            } catch (e: Exception) {
                callback.onError(errorOf(e))
            }
        }
    }

    /**
     * Signs the message of a Base58 serialized transaction (legacy or versioned) and puts the
     * signature in the slot of this key. Gives the signed transaction and the signature.
     */
    private fun signTransaction(seed: ByteArray, transaction: String): Pair<ByteArray, ByteArray> {
        val tx = Base58.decode(transaction)
        val (signatureCount, countSize) = readCompactU16(tx, 0)
        val message = tx.copyOfRange(countSize + signatureCount * SIGNATURE_SIZE, tx.size)
        val index = signerIndex(message, publicKeyOf(seed))
        require(index in 0 until signatureCount) { "The transaction takes no signature from this key" }
        val signature = sign(seed, message)
        System.arraycopy(signature, 0, tx, countSize + index * SIGNATURE_SIZE, SIGNATURE_SIZE)
        return tx to signature
    }

    /** The position of the key among the message's signing accounts, or -1. */
    private fun signerIndex(message: ByteArray, publicKey: ByteArray): Int {
        // A versioned message starts with a byte that has the top bit set.
        val header = if (message[0].toInt() and 0x80 != 0) 1 else 0
        val requiredSignatures = message[header].toInt() and 0xff
        val (keyCount, countSize) = readCompactU16(message, header + 3)
        val keysStart = header + 3 + countSize
        for (i in 0 until minOf(requiredSignatures, keyCount)) {
            val start = keysStart + i * PUBLIC_KEY_SIZE
            if (message.copyOfRange(start, start + PUBLIC_KEY_SIZE).contentEquals(publicKey)) {
                return i
            }
        }
        return -1
    }

    /** A compact-u16 (1 to 3 bytes, 7 bits each) at the offset: its value and its size. */
    private fun readCompactU16(bytes: ByteArray, offset: Int): Pair<Int, Int> {
        var value = 0
        var size = 0
        while (true) {
            val b = bytes[offset + size].toInt() and 0xff
            value = value or ((b and 0x7f) shl (7 * size))
            size++
            if (b and 0x80 == 0) {
                return value to size
            }
        }
    }

    private fun publicKeyOf(seed: ByteArray): ByteArray =
        Ed25519PrivateKeyParameters(seed, 0).generatePublicKey().encoded

    private fun sign(seed: ByteArray, message: ByteArray): ByteArray {
        val signer = Ed25519Signer()
        signer.init(true, Ed25519PrivateKeyParameters(seed, 0))
        signer.update(message, 0, message.size)
        return signer.generateSignature()
    }

    private fun base64(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    private fun notImported(address: String) =
        ConnectError.Custom(CODE_NOT_IMPORTED, "$address is not imported")

    private fun errorOf(e: Exception): ConnectError = when (e) {
        is RpcCallException -> ConnectError.Custom(e.code, e.message ?: "")
        else -> ConnectError.Custom(CODE_FAILED, e.message ?: e.toString())
    }

    companion object {
        private const val PREFS_NAME = "connect_solana_local_keys"
        private const val SEED_SIZE = 32
        private const val SECRET_KEY_SIZE = 64
        private const val PUBLIC_KEY_SIZE = 32
        private const val SIGNATURE_SIZE = 64

        // EIP-1193 "unauthorized": no key for the address.
        const val CODE_NOT_IMPORTED = 4100

        // EIP-1193 "unsupported method".
        const val CODE_UNSUPPORTED = 4200

        // JSON-RPC "internal error": the request could not be signed or sent.
        const val CODE_FAILED = -32603
    }
}
