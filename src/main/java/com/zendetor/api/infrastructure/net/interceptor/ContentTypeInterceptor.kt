/*
 * Rebuilds each request with one extra header, then forwards it.
 */
package com.zendetor.api.infrastructure.net.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Adds a JSON Content-Type header to every request.
 */
class ContentTypeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder: Request.Builder = chain.request().newBuilder()
        // addHeader appends, so a Content-Type already on the request stays and a second one is
        // added.
        builder.addHeader("Content-Type", "application/json")
        return chain.proceed(builder.build())
    }
}
