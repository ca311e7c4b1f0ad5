/*
 * Wraps a slot number as BigInteger, so values beyond Long fit.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import java.math.BigInteger

@Keep
data class SlotContext(val slot: BigInteger)
