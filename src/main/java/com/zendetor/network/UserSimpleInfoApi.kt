package com.zendetor.network

import com.zendetor.base.model.SecurityAccountResp
import com.walletconnect.tf3
import com.walletconnect.tq3
import com.walletconnect.uf1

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
