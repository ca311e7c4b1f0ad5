/*
 * Pairs slot context with a list of TokenLargestAccountsRespValue entries.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class TokenLargestAccountsResp(
    val context: SlotContext,
    val value: List<TokenLargestAccountsRespValue>
)
