/*
 * Retrofit definition of a suspending GET that fetches a user's simple info for a project app
 * UUID, with the token sent as a query parameter.
 */
package com.zendetor.network

import com.zendetor.base.model.SecurityAccountResp
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.GET

interface UserSimpleInfoApi {
    @GET("/apps/{projectAppUuid}/user-simple-info")
    suspend fun getUserSimpleInfo(
        @Path("projectAppUuid") projectAppUuid: String,
        @Query("token") token: String
    ): SecurityAccountResp
}
