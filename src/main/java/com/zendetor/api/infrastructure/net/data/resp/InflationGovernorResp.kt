/*
 * Immutable value holding five inflation numbers; only foundationTerm is whole, the rest are
 * Doubles.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class InflationGovernorResp(
    val foundation: Double,
    val foundationTerm: Int,
    val initial: Double,
    val taper: Double,
    val terminal: Double
)
