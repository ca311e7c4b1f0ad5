/*
 * Sets the error drawable resource on an image request, then builds the request and queues it on
 * the loader.
 */
package com.zendetor.gui;

import coil.ImageLoader;
import coil.request.ImageRequest;

public final class RequestHelper {
    public static void dispatchRequest(ImageRequest.Builder requestBuilder, int value, ImageLoader sink) {
        requestBuilder.error(value);
        sink.enqueue(requestBuilder.build());
    }
}
