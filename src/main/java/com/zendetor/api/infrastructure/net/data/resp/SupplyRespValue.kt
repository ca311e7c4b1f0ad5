/*
 * Holds circulating, non-circulating and total amounts as BigInteger, plus non-circulating account
 * strings.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import java.math.BigInteger

@Keep
data class SupplyRespValue(
    val circulating: BigInteger,
    val nonCirculating: BigInteger,
    val nonCirculatingAccounts: List<String>,
    val total: BigInteger
)
