package com.zendetor.network

import com.zendetor.base.ParticleNetwork
import com.walletconnect.bt2
import com.walletconnect.e14
import com.walletconnect.eb0
import com.walletconnect.g14
import com.walletconnect.nn1
import com.walletconnect.y73

object AuthSessionClient {
    /**
     * Blocking network call, so it must not run on the main thread. It posts {"data": data} and
     * returns the "key" field of the response. A missing body throws, and a missing or non-string
     * key throws a cast error.
     */
    fun fetchSessionKey(data: String): String {
        val mediaType = bt2.e.a("application/json; charset=utf-8")
        val dataJson = mapOf("data" to data)
        val json = nn1().t(
            dataJson
        )
        val body = g14.a.e(json, mediaType)
        val client = y73()
        val request = e14.a()
            .s("https://api.particle.network/auth-sessions")
            .a(
                "Authorization",
                eb0.b(
                    ParticleNetwork.projectUUID,
                    ParticleNetwork.projectClientID,
                    null,
                    4,
                    null
                )
            ).j(body)
            .b()
        val jsonStr = client.b(request).s().a()!!.D()

        return (nn1().k(
            jsonStr,
            Map::class.java
        ) as Map<String, Any?>)["key"] as String
    }
}
