/*
 * Retrofit interface with two suspend GET calls: one fetches a user's security account for a
 * project app and token, the other lists dapps.
 */
package com.zendetor.gui

import com.zendetor.base.model.SecurityAccountResp
import com.zendetor.gui.api.data.DAppsItem
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AppsApi {
    @GET("/apps/{projectAppUuid}/user-simple-info")
    suspend fun getUserSimpleInfo(
        @Path("projectAppUuid") projectAppUuid: String,
        @Query("token") token: String
    ): SecurityAccountResp

    @GET("/dapps")
    suspend fun getDapps() : List<DAppsItem>
}
