/*
 * Pairs a BigInteger value with a SlotContext holding a slot number.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import java.math.BigInteger

@Keep
data class StakeMinimumDelegationResp(val context: SlotContext, val value: BigInteger)
