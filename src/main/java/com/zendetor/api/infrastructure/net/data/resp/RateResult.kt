package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

/**
 * Rate lookup result; without ph4 names, the JSON keys must match these property names.
 */
@Keep
data class RateResult(
    val address: String,
    val currencies: List<Currency>
)
