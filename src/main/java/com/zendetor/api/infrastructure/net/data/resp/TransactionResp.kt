/*
 * Bundles a Meta, an integer slot and the TransactionInfo it belongs to.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class TransactionResp(
    val meta: Meta,
    val slot: Int,
    val transaction: TransactionInfo
)
