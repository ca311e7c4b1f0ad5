package com.zendetor.base.model

import com.google.gson.Gson
import com.zendetor.base.utils.str2HexStr
import org.p2p.solanaj.core.ITransactionData

/**
 * An EVM transaction as the signers take it: its JSON text, hex-encoded. Absent (null) fields are
 * left out of the JSON; type tells legacy ("0x0") from EIP-1559 ("0x2").
 */
abstract class EVMTransaction : ITransactionData {
    abstract val type: String

    override fun encode(): String = Gson().toJson(this).str2HexStr()
}

data class LegacyTransactionData @JvmOverloads constructor(
    val chainId: String?,
    val from: String?,
    val to: String,
    val value: String?,
    val data: String?,
    val nonce: String? = null,
    val gasPrice: String? = null,
    val gasLimit: String? = null,
    val action: String? = null,
    val gasLevel: String? = null,
    override val type: String = "0x0"
) : EVMTransaction()

data class EIP1559TransactionData @JvmOverloads constructor(
    val chainId: String?,
    val from: String?,
    val to: String,
    val value: String?,
    val data: String?,
    val nonce: String? = null,
    val gasLimit: String? = null,
    val maxPriorityFeePerGas: String? = null,
    val maxFeePerGas: String? = null,
    val gasPrice: String? = null,
    val action: String? = null,
    val gasLevel: String? = null
) : EVMTransaction() {
    override val type: String = "0x2"
}
