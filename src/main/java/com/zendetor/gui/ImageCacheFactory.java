/*
 * Zero-argument function that builds a Coil disk cache under the captured Context's files
 * directory, creating a new DiskCache on each invoke.
 */
package com.zendetor.gui;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import coil.disk.DiskCache;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;

import java.io.File;

public final class ImageCacheFactory extends Lambda implements Function0 {
      public final Context $context;

      public ImageCacheFactory(Context $context) {
            // Arity 0 matches Function0.
            super(0);
            this.$context = $context;
      }

      public final Object invoke() {
            DiskCache.Builder builder = new DiskCache.Builder();
            File filesDir = this.$context.getFilesDir();
            // Throws if getFilesDir returned null, before any cache is built.
            Intrinsics.checkNotNullExpressionValue(filesDir, "context.filesDir");
            // 1 GiB cache in "image_cache" under the app's files directory
            return builder.directory(FilesKt.resolve(filesDir, "image_cache")).maxSizeBytes(1073741824L).build();
      }
}
