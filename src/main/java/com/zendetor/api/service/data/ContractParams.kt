package com.zendetor.api.service.data

import androidx.annotation.Keep

/**
 * A contract method call: params are the method's arguments in order; abiJsonString is the ABI of
 * the method, or null to let the server resolve a standard method by name.
 */
@Keep
data class ContractParams(
    val contractAddress: String,
    val method: String,
    val params: List<Any>,
    val abiJsonString: String? = null,
)
