package com.zendetor.gui;

import com.walletconnect.at1;
import com.walletconnect.gt1;

public final class RequestHelper {
    /**
     * The value is set on the builder before it is built, so the built request carries it.
     */
    public static void dispatchRequest(gt1.a requestBuilder, int value, at1 sink) {
        requestBuilder.d(value);
        sink.c(requestBuilder.a());
    }
}
