/*
 * Builds one shared AppsApi client when the class is first loaded. It copies the shared OkHttp
 * client, adds a basic-auth interceptor fed by the project UUID and client ID, then creates the
 * Retrofit service against the apps API URL. Every caller reads the same static api instance.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.net.interceptor.BasicAuthInterceptor;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.utils.NetworkUtil;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

public final class ApiClientHolder {
    public static final AppsApi api;

    static {
        NetworkUtil networkUtil = NetworkUtil.INSTANCE;
        OkHttpClient.Builder builder = networkUtil.getOkHttpClient().newBuilder();
        ParticleNetwork network = ParticleNetwork.INSTANCE;
        builder.addInterceptor(new BasicAuthInterceptor(network.getProjectUUID(), network.getProjectClientID()));
        Object service = networkUtil.getRetrofit(com.zendetor.api.ServerSettings.getAppsApiUrl(), builder.build()).create(AppsApi.class);
        // A null service makes this check throw, which fails class initialisation, so api is never
        // left null.
        Intrinsics.checkNotNullExpressionValue(service, "NetworkUtil.getRetrofit(\u2026create(PNApi::class.java)");
        api = (AppsApi) service;
    }
}
