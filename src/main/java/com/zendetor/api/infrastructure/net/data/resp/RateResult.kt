package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

/**
 * Rate lookup result; without SerializedName names, the JSON keys must match these property names.
 */
@Keep
data class RateResult(
    val address: String,
    val currencies: List<Currency>
)
