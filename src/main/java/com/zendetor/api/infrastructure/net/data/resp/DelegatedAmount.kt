/*
 * Plain response record holding one amount as string, decimals, uiAmount and uiAmountString.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class DelegatedAmount(
    val amount: String,
    val decimals: Int,
    val uiAmount: Double,
    val uiAmountString: String
)
