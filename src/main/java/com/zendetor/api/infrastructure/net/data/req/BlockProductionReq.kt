/*
 * Groups a commitment, a slot range and an identity, and each of them may be null.
 */
package com.zendetor.api.infrastructure.net.data.req

import androidx.annotation.Keep

@Keep
data class BlockProductionReq(
    val commitment: String?,
    val range: BlockProductionReqRange?,
    val identity: String?,
)
