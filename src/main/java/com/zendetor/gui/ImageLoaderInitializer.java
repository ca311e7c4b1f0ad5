package com.zendetor.gui;

import android.content.Context;
import android.os.Build;

import com.zendetor.base.ParticleNetwork;
import com.walletconnect.at1;
import com.walletconnect.b50;
import com.walletconnect.f20;
import com.walletconnect.fw4;
import com.walletconnect.jm1;
import com.walletconnect.sx1;
import com.walletconnect.vg0;
import com.walletconnect.xs1;

public final class ImageLoaderInitializer {
    /**
     * Builds the image loader once from the application context, so no activity is held, and
     * installs it through f20.c. The decoder added depends on whether the API level is at least
     * 28.
     */
    public static void initImageLoader(Context context) {
        sx1.g(context, "context");
        Context applicationContext = context.getApplicationContext();
        sx1.f(applicationContext, "context.applicationContext");
        at1.a imageLoaderBuilder = new at1.a(applicationContext);
        b50.a builder = new b50.a();
        builder.a(Build.VERSION.SDK_INT >= 28 ? new xs1.a(false, 1, null) : new jm1.b(false, 1, null));
        builder.a(new fw4.b(false, 1, null));

        at1.a configuredBuilder = imageLoaderBuilder.d(builder.e()).i(new BlurBuilderProvider(applicationContext)).g(new ImageCacheFactory(applicationContext)).j(HttpClientProvider.INSTANCE).f(true).k(false);

        // Extra loader setup is attached only in debug builds.
        if (ParticleNetwork.isDebug()) {
            configuredBuilder.h(new vg0(0, 1, null));
        }
        f20.c(configuredBuilder.b());
    }
}
