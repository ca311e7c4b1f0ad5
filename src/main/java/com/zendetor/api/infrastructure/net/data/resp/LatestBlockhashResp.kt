/*
 * Pairs a SlotContext with a single LatestBlockhashValue.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class LatestBlockhashResp(
    val context: SlotContext,
    val value: LatestBlockhashValue
)
