/*
 * Holds one balance in four forms: an amount string, a decimals count, a uiAmount Double, and a
 * uiAmountString.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class TokenAccountBalanceRespValue(
    val amount: String,
    val decimals: Int,
    val uiAmount: Double,
    val uiAmountString: String
)
