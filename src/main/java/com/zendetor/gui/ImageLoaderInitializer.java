/*
 * Configures the app-wide Coil image loader with GIF or animated-image decoding, SVG decoding,
 * custom memory and disk caches and a shared OkHttp client. It should run before images load,
 * since Coil.imageLoader calls, such as those in BatchSendChoiceAdapter, return whatever loader is
 * installed.
 */
package com.zendetor.gui;

import android.content.Context;
import android.os.Build;

import com.zendetor.base.ParticleNetwork;
import coil.ImageLoader;
import coil.ComponentRegistry;
import coil.Coil;
import coil.decode.SvgDecoder;
import coil.decode.GifDecoder;
import kotlin.jvm.internal.Intrinsics;
import coil.util.DebugLogger;
import coil.decode.ImageDecoderDecoder;

public final class ImageLoaderInitializer {
    /**
     * Builds the image loader once from the application context, so no activity is held, and
     * installs it through Coil.setImageLoader. The decoder added depends on whether the API level is at least
     * 28.
     */
    public static void initImageLoader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        ImageLoader.Builder imageLoaderBuilder = new ImageLoader.Builder(applicationContext);
        ComponentRegistry.Builder builder = new ComponentRegistry.Builder();
        // ImageDecoderDecoder uses the platform ImageDecoder, present from API 28; older devices
        // fall back to GifDecoder.
        builder.add(Build.VERSION.SDK_INT >= 28 ? new ImageDecoderDecoder.Factory() : new GifDecoder.Factory());
        builder.add(new SvgDecoder.Factory());

        // respectCacheHeaders(false) lets cached images be reused regardless of HTTP cache
        // headers; crossfade fades each loaded image in.
        ImageLoader.Builder configuredBuilder = imageLoaderBuilder.components(builder.build()).memoryCache(new BlurBuilderProvider(applicationContext)).diskCache(new ImageCacheFactory(applicationContext)).okHttpClient(HttpClientProvider.INSTANCE).crossfade(true).respectCacheHeaders(false);

        if (ParticleNetwork.isDebug()) {
            // Request logging is added only when isDebug returns true.
            configuredBuilder.logger(new DebugLogger());
        }
        Coil.setImageLoader(configuredBuilder.build());
    }
}
