/*
 * Code and message for a failed highest snapshot slot request.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class HighestSnapshotSlotRespError(
    val code: Int,
    val message: String
)
