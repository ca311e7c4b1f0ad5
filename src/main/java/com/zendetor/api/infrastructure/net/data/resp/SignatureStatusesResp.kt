/*
 * Pairs a slot context with a list of per-signature status values.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class SignatureStatusesResp(
    val context: SlotContext,
    val value: List<SignatureStatusesValue>
)
