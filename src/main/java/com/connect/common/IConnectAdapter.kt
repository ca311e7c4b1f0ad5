package com.connect.common

import com.zendetor.base.iaa.FeeMode
import com.zendetor.base.model.ChainType
import org.p2p.solanaj.core.ITransactionData

/**
 * A wallet the screens sign and send with, registered in ParticleConnect under its name. Results
 * come back through the callbacks: from a local adapter at once, or on the main thread when the
 * node has to be asked first.
 */
interface IConnectAdapter : AdapterName {

    /** The adapter's own icon (an image URL or a drawable id); null when it has none. */
    val icon: Any?
        get() = null

    /** The chain families this adapter signs for. */
    val supportChains: List<ChainType>

    /** True when the adapter can sign for this address right now. */
    fun connected(address: String): Boolean

    fun connect(config: ConnectConfig?, callback: ConnectCallback)

    fun disconnect(address: String, callback: DisconnectCallback)

    /**
     * Signs a message: on EVM a hex message as a personal message, on Solana the message text.
     * The chain id is the one a remote signer would sign on; null means the current chain.
     */
    fun signMessage(
        publicAddress: String,
        message: String,
        callback: SignCallback,
        chainId: Long? = null
    )

    /** Signs EIP-712 typed data given as the hex of its JSON text. */
    fun signTypedData(publicAddress: String, data: String, callback: SignCallback)

    /** Signs a transaction without sending it. */
    fun signTransaction(publicAddress: String, transaction: String, callback: SignCallback)

    fun signAllTransactions(
        publicAddress: String,
        transactions: Array<String>,
        callback: SignAllCallback
    )

    /**
     * Signs the transaction and sends it; the callback gets its hash. A chain id sends it on that
     * chain instead of the current one.
     */
    fun signAndSendTransaction(
        publicAddress: String,
        transaction: String,
        callback: TransactionCallback,
        chainId: Long? = null
    )

    /**
     * The same with the fee mode of an account-abstraction send. Adapters without one send the
     * transaction as it is.
     */
    fun signAndSendTransaction(
        publicAddress: String,
        transaction: String,
        feeMode: FeeMode,
        callback: TransactionCallback
    ) = signAndSendTransaction(publicAddress, transaction, callback)

    fun signAndSendTransaction(
        publicAddress: String,
        transaction: ITransactionData,
        callback: TransactionCallback
    ) = signAndSendTransaction(publicAddress, transaction.encode(), callback)
}
