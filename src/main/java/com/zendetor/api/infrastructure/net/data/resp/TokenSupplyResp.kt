/*
 * Pairs a token-supply reply's SlotContext with its value, typed as SOLRespValue.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class TokenSupplyResp(
    val context: SlotContext,
    val value: SOLRespValue
)
