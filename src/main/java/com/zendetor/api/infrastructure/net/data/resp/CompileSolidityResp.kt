/*
 * Immutable data holder pairing a code string with an Info value.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class CompileSolidityResp(
    val code: String,
    val info: Info,
)
