/*
 * Adds HTTP Basic credentials from the given user and password to every request before passing it
 * down the chain.
 */
package com.zendetor.api.infrastructure.net.interceptor

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class BasicAuthInterceptor(private val user: String, private val password: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request().newBuilder()
        // header() replaces any Authorization value already set on the request.
        builder.header("Authorization", Credentials.basic(user, password))
        return chain.proceed(builder.build())
    }
}
