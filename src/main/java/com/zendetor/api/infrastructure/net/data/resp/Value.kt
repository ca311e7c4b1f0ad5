/*
 * Maps each identity string to a list of BigInteger values, alongside a Range.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

import java.math.BigInteger

@Keep
data class Value(
    val byIdentity: Map<String,List<BigInteger>>,
    val range: Range
)
