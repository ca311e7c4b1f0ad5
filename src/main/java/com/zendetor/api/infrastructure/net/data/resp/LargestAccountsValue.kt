/*
 * Immutable address with a lamports amount held as BigInteger, so it cannot overflow.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import java.math.BigInteger

@Keep
data class LargestAccountsValue(
    val address: String,
    val lamports: BigInteger
)
