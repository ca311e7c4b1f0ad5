/*
 * Pairs a transaction Message with its list of signature strings.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class TransactionInfo(
    val message: Message,
    val signatures: List<String>
)
