/*
 * Fetches a session key by POSTing {"data": data} as JSON to the auth sessions URL, using Basic
 * credentials built from the project UUID and client ID. It returns the "key" field of the JSON
 * reply.
 */
package com.zendetor.network

import com.zendetor.api.ServerSettings
import com.zendetor.base.ParticleNetwork
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Credentials
import okhttp3.RequestBody
import com.google.gson.Gson
import okhttp3.OkHttpClient

object AuthSessionClient {
    fun fetchSessionKey(data: String): String {
        val mediaType = MediaType.run { "application/json; charset=utf-8".toMediaType() }
        val dataJson = mapOf("data" to data)
        val json = Gson().toJson(
            dataJson
        )
        val body = RequestBody.run { json.toRequestBody(mediaType) }
        val client = OkHttpClient()
        val request = Request.Builder()
            .url(ServerSettings.authSessionsUrl)
            .addHeader(
                "Authorization",
                Credentials.basic(
                    ParticleNetwork.projectUUID,
                    ParticleNetwork.projectClientID
                )
            ).post(body)
            .build()
        // execute() blocks the calling thread, so Android will not allow this on the main thread.
        // A missing body, a non-object reply or an absent key throws.
        val jsonStr = client.newCall(request).execute().body!!.string()

        return (Gson().fromJson(
            jsonStr,
            Map::class.java
        ) as Map<String, Any?>)["key"] as String
    }
}
