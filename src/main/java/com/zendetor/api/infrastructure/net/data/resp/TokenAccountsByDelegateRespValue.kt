/*
 * Pairs account details with a pubkey string, forming one list entry of
 * TokenAccountsByDelegateResp.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class TokenAccountsByDelegateRespValue(
    val account: TokenAccountsByDelegateRespAccount,
    val pubkey: String
)
