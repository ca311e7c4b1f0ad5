package com.zendetor.base.iaa

import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.model.JsonRpcResponse

/**
 * An account-abstraction service: the smart accounts of the user's EOA wallets under one provider,
 * fee quotes for transactions sent from them, and sending those transactions. Implementations are
 * registered with ParticleNetwork.registerAAService and chosen with setAAService.
 */
interface IAAService {

    val iaaProvider: IAAProvider

    /** The same provider, in the getter form some callers use. */
    fun getIAAProvider(): IAAProvider = iaaProvider

    fun isAAModeEnable(): Boolean

    fun enableAAMode()

    fun disableAAMode()

    /** The smart account of the EOA address, from the service's cache; null when unknown. */
    fun getSmartAddress(eoaAddress: String): String?

    /** The cached smart account of the EOA address, without a network call; null when unknown. */
    fun getSmartAccountSync(eoaAddress: String): SmartAccountInfo?

    /** Looks up (and caches) the smart accounts of these EOA addresses under every provider. */
    suspend fun getAllProvidersSmartAccounts(eoaAddresses: List<String>): List<SmartAccountInfo>

    /** Whether the smart account of the EOA address is deployed on the current chain. */
    suspend fun isDeploy(eoaAddress: String): Boolean

    /**
     * Quotes the fee of sending the (encoded) transactions from the smart account of the EOA, on
     * the given chain or, when null, the current one.
     */
    suspend fun rpcGetFeeQuotes(
        eoaAddress: String,
        transactions: List<String>,
        chainId: Long? = null
    ): JsonRpcResponse<FeeQuotesResult>

    /**
     * Sends the transactions as one user operation paid by the fee mode. The signer signs the
     * operation hash with the EOA; the callback gets the transaction hash.
     */
    suspend fun quickSendTransaction(
        transactions: List<String>,
        feeMode: FeeMode,
        messageSigner: MessageSigner,
        callback: WebServiceCallback<SignOutput>,
        chainId: Long? = null
    )
}
