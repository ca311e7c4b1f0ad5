package com.connect.common

import com.zendetor.base.data.WebOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.model.ResultCallback
import com.zendetor.base.model.UserInfo
import network.particle.chains.ChainInfo

/** An adapter whose keys a sign-in service holds, with the signed-in user behind it. */
interface IParticleConnectAdapter : IConnectAdapter {

    /** The signed-in user, or null when nobody is signed in. */
    val userInfo: UserInfo?

    fun switchChain(chainInfo: ChainInfo, callback: ResultCallback)

    fun openAccountAndSecurity(callback: WebServiceCallback<WebOutput>)
}
