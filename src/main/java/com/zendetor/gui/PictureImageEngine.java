package com.zendetor.gui;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.walletconnect.f20;
import com.walletconnect.gt1;
import com.walletconnect.k44;
import com.walletconnect.sx1;

/**
 * Image loading for the picture picker. Each request is made only when assertValidRequest accepts
 * the context.
 */
public final class PictureImageEngine implements ImageEngine {
   @Override
   public final void loadAlbumCover(Context context, String url, ImageView imageView) {
      sx1.g(context, "context");
      sx1.g(url, "url");
      sx1.g(imageView, "imageView");
      if (ActivityCompatHelper.assertValidRequest(context)) {
         imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
         // Album covers are requested at 180 by 180 with the placeholder; grid images use 270 by
         // 270.
         gt1 request = (new gt1.a(context)).b(url).s(new k44(8.0F)).m(180, 180).f(R.drawable.pn_ic_placeholder).p(imageView).a();
         f20.a(context).c(request);
      }
   }

   @Override
   public final void loadGridImage(Context context, String url, ImageView imageView) {
      sx1.g(context, "context");
      sx1.g(url, "url");
      sx1.g(imageView, "imageView");
      if (ActivityCompatHelper.assertValidRequest(context)) {
         imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
         gt1 request = (new gt1.a(context)).b(url).m(270, 270).f(R.drawable.pn_ic_placeholder).p(imageView).a();
         f20.a(context).c(request);
      }
   }

   @Override
   public final void loadImage(Context context, ImageView imageView, String url, int width, int height) {
      if (ActivityCompatHelper.assertValidRequest(context)) {
         // A null context makes no request.
         if (context != null) {
            gt1.a builder = new gt1.a(context);
            // The size is applied only when both sides are positive; otherwise no size is set.
            if (width > 0 && height > 0) {
               builder.m(width, height);
            }

            // The url and target are set together, and only when an imageView is given.
            if (imageView != null) {
               builder.b(url).p(imageView);
            }

            gt1 request = builder.a();
            f20.a(context).c(request);
         }

      }
   }

   @Override
   public final void loadImage(Context context, String url, ImageView imageView) {
      sx1.g(context, "context");
      sx1.g(url, "url");
      sx1.g(imageView, "imageView");
      if (ActivityCompatHelper.assertValidRequest(context)) {
         gt1 request = (new gt1.a(context)).b(url).p(imageView).a();
         f20.a(context).c(request);
      }
   }

   @Override
   public final void pauseRequests(Context context) {
   }

   @Override
   public final void resumeRequests(Context context) {
   }
}
