package com.zendetor.base.analytics

import com.google.gson.Gson
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.AnalyticsBody
import com.zendetor.base.utils.NetworkUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * Reports user actions to the analytics endpoint, in the background; a failed report is dropped.
 */
object AnalyticsService {

    /**
     * The analytics endpoint, from the setting pn.analytics.url (system property, or environment
     * variable PN_ANALYTICS_URL) when there is one; a host app or a test may point it elsewhere.
     */
    @JvmStatic
    var baseUrl = System.getProperty("pn.analytics.url") ?: System.getenv("PN_ANALYTICS_URL")
        ?: "https://analytics.walletsdk.example"

    /** Reports an action of a wallet connected through an external wallet app or key. */
    @JvmStatic
    fun active(body: AnalyticsBody) {
        val request = Request.Builder()
            .url("$baseUrl/active?projectUuid=${ParticleNetwork.getProjectUUID()}")
            .post(Gson().toJson(body).toRequestBody("application/json".toMediaType()))
            .build()
        NetworkUtil.okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {}
            override fun onResponse(call: Call, response: Response) = response.close()
        })
    }

    /** Reports an action of the built-in wallet, which has no address of its own here. */
    @JvmStatic
    fun logWithParticle(action: AnalyticsAction) {
        active(AnalyticsBody("Particle", ParticleNetwork.getChainId(), "", "", action.value()))
    }
}
