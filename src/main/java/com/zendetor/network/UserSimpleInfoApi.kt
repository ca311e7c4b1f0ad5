package com.zendetor.network

import com.zendetor.base.model.SecurityAccountResp
import retrofit2.http.Path as tf3
import retrofit2.http.Query as tq3
import retrofit2.http.GET as uf1

/**
 * Fetches the simple user info for an app, passing the token as a query parameter.
 */
interface UserSimpleInfoApi {
    @uf1("/apps/{projectAppUuid}/user-simple-info")
    suspend fun getUserSimpleInfo(
        @tf3("projectAppUuid") projectAppUuid: String,
        @tq3("token") token: String
    ): SecurityAccountResp
}
