/*
 * Zero-argument Kotlin function object whose invoke builds an OkHttpClient with an HTTP logging
 * interceptor. The shared INSTANCE hands out a new client on each call.
 */
package com.zendetor.gui;

import kotlin.jvm.internal.Lambda;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;
import kotlin.jvm.functions.Function0;

public final class HttpClientProvider extends Lambda implements Function0 {
    public static final HttpClientProvider INSTANCE = new HttpClientProvider();

    public HttpClientProvider() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final Object invoke() {
        final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(httpLoggingInterceptor.getLevel());
        return new OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor).build();
    }
}
