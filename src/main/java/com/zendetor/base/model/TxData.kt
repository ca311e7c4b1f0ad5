package com.zendetor.base.model

import com.google.gson.Gson
import com.zendetor.base.utils.str2HexStr

/**
 * A transaction built by the wallet's own send flow, in one of the three envelope types: legacy
 * ("0x0"), access list EIP-2930 ("0x1") and fee market EIP-1559 ("0x2"). v, r, s and hash stay
 * null until signed.
 */
interface ITxData {
    val type: String

    /** The JSON text of the transaction, hex-encoded. */
    fun encode(): String = Gson().toJson(this).str2HexStr()
}

data class TxData(
    val gasPrice: String?,
    val nonce: String?,
    val gasLimit: String?,
    val from: String?,
    val to: String,
    val value: String?,
    val data: String,
    val chainId: String,
    val v: String?,
    val r: String?,
    val s: String?,
    val hash: String?,
    val action: String?,
    val gasLevel: String?
) : ITxData {
    override val type: String = "0x0"
}

data class AccessListEIP2930TxData(
    val gasPrice: String?,
    val accessList: List<Any>?,
    val nonce: String?,
    val gasLimit: String?,
    val from: String?,
    val to: String,
    val value: String,
    val data: String,
    val chainId: String,
    val v: String?,
    val r: String?,
    val s: String?,
    val hash: String?,
    val action: String?,
    val gasLevel: String?
) : ITxData {
    override val type: String = "0x1"
}

data class FeeMarketEIP1559TxData(
    val maxPriorityFeePerGas: String?,
    val maxFeePerGas: String?,
    val nonce: String?,
    val gasLimit: String?,
    val from: String?,
    val to: String,
    val value: String,
    val data: String,
    val chainId: String,
    val v: String?,
    val r: String?,
    val s: String?,
    val hash: String?,
    val action: String?,
    val gasLevel: String?
) : ITxData {
    override val type: String = "0x2"
}
