/*
 * Optional encoding, commitment and Int maximum supported transaction version for a transaction
 * request.
 */
package com.zendetor.api.infrastructure.net.data.req

import androidx.annotation.Keep

@Keep
data class TransactionReq(
    val encoding: String?,
    val commitment: String?,
    val maxSupportedTransactionVersion: Int?
)
