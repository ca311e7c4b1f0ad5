/*
 * A zero-argument Kotlin function object that, when invoked, builds a Coil memory cache for the
 * stored context, capped at a quarter of the memory Coil allows for the app.
 */
package com.zendetor.gui;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import coil.memory.MemoryCache;
import kotlin.jvm.functions.Function0;

public final class BlurBuilderProvider extends Lambda implements Function0 {

    public final Context context;

    public BlurBuilderProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        return new MemoryCache.Builder(context)
                    .maxSizePercent(0.25)
                    .build();
    }
}
