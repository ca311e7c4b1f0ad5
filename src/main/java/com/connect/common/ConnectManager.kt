package com.connect.common

import android.content.Context
import network.particle.chains.ChainInfo

/** What the adapters share: the application context and the chain they sign and send on. */
object ConnectManager {

    private lateinit var appContext: Context

    lateinit var chainInfo: ChainInfo

    fun init(context: Context, chainInfo: ChainInfo) {
        appContext = context.applicationContext ?: context
        this.chainInfo = chainInfo
    }

    fun getContext(): Context = appContext
}
