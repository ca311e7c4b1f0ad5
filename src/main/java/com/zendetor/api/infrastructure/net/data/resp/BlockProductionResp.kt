/*
 * Pairs a SlotContext with a Value payload in one response.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class BlockProductionResp(
    val context: SlotContext,
    val value: Value
)
