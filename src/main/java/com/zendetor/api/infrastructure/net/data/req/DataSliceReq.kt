/*
 * Gives an offset and a length as BigInteger values, and neither may be null.
 */
package com.zendetor.api.infrastructure.net.data.req

import androidx.annotation.Keep
import java.math.BigInteger

@Keep
data class DataSliceReq(
    val offset: BigInteger,
    val length: BigInteger,
)
