/*
 * Pairs slot context with a list of account entries returned for a delegate.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class TokenAccountsByDelegateResp(
    val context: SlotContext,
    val value: List<TokenAccountsByDelegateRespValue>
)
