/*
 * Fetches a token list from a full URL supplied at call time, through Retrofit.
 */
package com.zendetor.api.infrastructure.net

import com.zendetor.api.infrastructure.net.data.resp.SplTokenList
import retrofit2.http.GET
import retrofit2.http.Url

interface CommonApi {

    @GET
    suspend fun getTokenList(
        @Url url: String,
    ): SplTokenList
}
