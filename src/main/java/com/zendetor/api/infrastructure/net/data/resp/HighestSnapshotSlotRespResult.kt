/*
 * Full and incremental snapshot slot numbers, each held as an Int.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep

@Keep
data class HighestSnapshotSlotRespResult(
    val full: Int,
    val incremental: Int
)
