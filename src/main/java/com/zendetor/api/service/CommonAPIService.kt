package com.zendetor.api.service

import androidx.annotation.Keep
import com.zendetor.api.ServerSettings
import com.zendetor.api.infrastructure.net.CommonApi
import com.zendetor.api.infrastructure.net.data.resp.SplTokenList

/**
 * Calls that do not go to a chain's RPC endpoint.
 */
@Keep
class CommonAPIService internal constructor(
    private val commonApi: CommonApi,
) {
    /**
     * The token list of a chain, from {token list url}{chainName}.json.
     */
    suspend fun getTokenList(chainName: String): SplTokenList {
        return commonApi.getTokenList(ServerSettings.tokenListUrl + chainName + ".json")
    }
}
