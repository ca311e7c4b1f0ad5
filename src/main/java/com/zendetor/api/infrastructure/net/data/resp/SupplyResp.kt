/*
 * Pairs a SupplyRespValue with a SlotContext holding a slot number.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class SupplyResp(val context: SlotContext, val value: SupplyRespValue)
