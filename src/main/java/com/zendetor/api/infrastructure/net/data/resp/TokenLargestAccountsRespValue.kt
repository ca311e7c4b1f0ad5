/*
 * Holds one largest-account entry: address, raw amount string, decimals and display amounts,
 * numeric one nullable.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class TokenLargestAccountsRespValue(
    val address: String,
    val amount: String,
    val decimals: Int,
    val uiAmount: Double?,
    val uiAmountString: String
)
