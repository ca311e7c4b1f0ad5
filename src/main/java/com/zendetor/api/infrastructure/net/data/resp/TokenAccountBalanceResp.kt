/*
 * Pairs a token account balance value with its slot context and an integer id.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class TokenAccountBalanceResp(
    val context: SlotContext,
    val id: Int,
    val value: TokenAccountBalanceRespValue
)
