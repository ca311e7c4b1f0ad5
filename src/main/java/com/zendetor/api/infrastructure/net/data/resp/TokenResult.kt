/*
 * Groups lamport and native balances, kept as BigInteger, with lists of Nft and Token.
 */
package com.zendetor.api.infrastructure.net.data.resp

import androidx.annotation.Keep
import java.math.BigInteger

@Keep
data class TokenResult(
    val lamports: BigInteger,
    val native: BigInteger,
    val nfts: List<Nft>,
    val tokens: List<Token>
)
