/*
 * Bundles an address's joined token rows with its NFTs; the NFT list may contain nulls.
 */
package com.zendetor.api.service.data

import androidx.annotation.Keep
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.db.table.NftInfo

@Keep
data class TokenNFTResult(
    val tokens: List<TokenInfoJoinSplTokenRates>,
    val nfts: List<NftInfo?>,
)
