/*
 * Nullable options for a token-accounts-by-delegate request: commitment, encoding, a DataSliceReq
 * and minimum context slot.
 */
package com.zendetor.api.infrastructure.net.data.req

import androidx.annotation.Keep
import java.math.BigInteger

@Keep
data class TokenAccountsByDelegateReq(
    val commitment: String?,
    val encoding: String?,
    val dataSlice: DataSliceReq?,
    val minContextSlot: BigInteger?
)
