package com.zendetor.gui;

import android.content.Context;

import com.walletconnect.bg2;
import com.walletconnect.dp0;
import com.walletconnect.sx1;
import com.walletconnect.y41;
import com.walletconnect.zd1;

import java.io.File;

/**
 * Lazily builds the image disk cache for the given context.
 */
public final class ImageCacheFactory extends bg2 implements zd1 {
      public final Context $context;

      public ImageCacheFactory(Context $context) {
            super(0);
            this.$context = $context;
      }

      public final Object invoke() {
            dp0.a builder = new dp0.a();
            File filesDir = this.$context.getFilesDir();
            sx1.f(filesDir, "context.filesDir");
            // 1 GiB cache in "image_cache" under the app's files directory
            return builder.c(y41.j(filesDir, "image_cache")).d(1073741824L).a();
      }
}
