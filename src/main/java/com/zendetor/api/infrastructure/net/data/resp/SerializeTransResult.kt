/*
 * Wraps a single Transaction, the only field of this response.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class SerializeTransResult(
    val transaction: Transaction
)
