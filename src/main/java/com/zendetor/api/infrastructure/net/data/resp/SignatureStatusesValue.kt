/*
 * Status of one signature: confirmation level and count, slot, error and status.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

/**
 * err is typed Any, so it can hold whatever shape the response gives.
 */
@Keep
data class SignatureStatusesValue(
    val confirmationStatus: String,
    val confirmations: Int,
    val err: Any,
    val slot: Int,
    val status: Status
)
