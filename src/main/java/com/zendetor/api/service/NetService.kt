/*
 * Builds one shared Retrofit instance lazily and derives the API interfaces and service objects
 * from it, each also created only on first access. The EVM service, the Solana service and
 * CommonAPIService all share the same CommonApi.
 */
package com.zendetor.api.service

import com.zendetor.api.ServerSettings
import com.zendetor.api.infrastructure.net.CommonApi
import com.zendetor.api.infrastructure.net.EvmRpcApi
import com.zendetor.api.infrastructure.net.SolanaRpcApi
import com.zendetor.api.infrastructure.net.interceptor.BasicAuthInterceptor
import com.zendetor.api.infrastructure.net.interceptor.ContentTypeInterceptor
import com.zendetor.api.infrastructure.net.interceptor.ErrorInterceptor
import com.zendetor.base.ParticleNetwork
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit clients and the services built on them, created on first use against
 * ServerSettings.rpcUrl with the project's credentials, so ParticleNetwork must be initialised and
 * the settings made before then.
 */
object NetService {
    private val retrofit: Retrofit by lazy {
        // Interceptors run in the order added. The content type is set first, then credentials are
        // added, and ErrorInterceptor is last to see the request and first to see the response.
        val client = OkHttpClient.Builder()
            .addInterceptor(ContentTypeInterceptor())
            .addInterceptor(BasicAuthInterceptor(ParticleNetwork.projectUUID, ParticleNetwork.projectClientID))
            .addInterceptor(ErrorInterceptor())
            .build()
        // The base URL and project ids are read only once, here. Later changes to
        // ServerSettings.rpcUrl or to the ids do not reach a client that is already built.
        Retrofit.Builder()
            .baseUrl(ServerSettings.rpcUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private val commonApi: CommonApi by lazy { retrofit.create(CommonApi::class.java) }

    val evmService: EvmService by lazy { EvmService(retrofit.create(EvmRpcApi::class.java), commonApi) }

    val solana: SolanaService by lazy { SolanaService(retrofit.create(SolanaRpcApi::class.java), commonApi) }

    val commonApiService: CommonAPIService by lazy { CommonAPIService(commonApi) }
}
