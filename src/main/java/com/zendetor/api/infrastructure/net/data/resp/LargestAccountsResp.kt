/*
 * Pairs a SlotContext with a list of LargestAccountsValue entries.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class LargestAccountsResp(
    val context: SlotContext,
    val value: List<LargestAccountsValue>
)
