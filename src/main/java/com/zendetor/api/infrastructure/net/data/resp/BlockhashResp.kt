/*
 * Pairs a SlotContext with a single boolean result value.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class BlockhashResp(
    val context: SlotContext,
    val value: Boolean
)
