package com.zendetor.gui;

import com.walletconnect.bg2;
import com.walletconnect.gp0;
import com.walletconnect.y73;
import com.walletconnect.zd1;

/**
 * Shared factory that builds an HTTP client with a logging interceptor attached.
 */
public final class HttpClientProvider extends bg2 implements zd1 {
    public static final HttpClientProvider INSTANCE = new HttpClientProvider();

    public HttpClientProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        final gp0 httpLoggingInterceptor = new gp0();
        // Sets the interceptor's logging level from the value its own getter returns.
        httpLoggingInterceptor.m(httpLoggingInterceptor.i());
        return new y73.a().i(httpLoggingInterceptor).d();
    }
}
