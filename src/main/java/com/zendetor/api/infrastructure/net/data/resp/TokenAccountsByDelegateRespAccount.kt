/*
 * Describes one account: its data, an executable flag, an owner string, and lamports and rentEpoch
 * held as BigInteger.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import java.math.BigInteger

@Keep
data class TokenAccountsByDelegateRespAccount(
    val data: AccountData,
    val executable: Boolean,
    val lamports: BigInteger,
    val owner: String,
    val rentEpoch: BigInteger
)
