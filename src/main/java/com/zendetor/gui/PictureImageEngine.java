/*
 * Supplies the picture selector library with image loading done by Coil. Each load method first
 * checks the context with ActivityCompatHelper.assertValidRequest. It then builds an ImageRequest
 * for the given ImageView and enqueues it on the context's Coil image loader, so images load
 * asynchronously. Album covers and grid cells are decoded at fixed pixel sizes and show a
 * placeholder while loading; pause and resume do nothing.
 */
package com.zendetor.gui;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import coil.Coil;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;
import kotlin.jvm.internal.Intrinsics;

public final class PictureImageEngine implements ImageEngine {
   @Override
   public final void loadAlbumCover(Context context, String url, ImageView imageView) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      // When the context check fails, nothing is enqueued and the view keeps whatever it showed
      // before.
      if (ActivityCompatHelper.assertValidRequest(context)) {
         imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
         // Album covers are decoded at 180 by 180 pixels with 8-pixel rounded corners.
         ImageRequest request = (new ImageRequest.Builder(context)).data(url).transformations(new RoundedCornersTransformation(8.0F)).size(180, 180).placeholder(R.drawable.pn_ic_placeholder).target(imageView).build();
         Coil.imageLoader(context).enqueue(request);
      }
   }

   @Override
   public final void loadGridImage(Context context, String url, ImageView imageView) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      if (ActivityCompatHelper.assertValidRequest(context)) {
         imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
         // Grid cells use a larger 270 by 270 square and no corner rounding.
         ImageRequest request = (new ImageRequest.Builder(context)).data(url).size(270, 270).placeholder(R.drawable.pn_ic_placeholder).target(imageView).build();
         Coil.imageLoader(context).enqueue(request);
      }
   }

   @Override
   public final void loadImage(Context context, ImageView imageView, String url, int width, int height) {
      if (ActivityCompatHelper.assertValidRequest(context)) {
         if (context != null) {
            ImageRequest.Builder builder = new ImageRequest.Builder(context);
            // A size is set only when both sides are positive; e.g. 0 by 300 sets none and leaves
            // the size to Coil.
            if (width > 0 && height > 0) {
               builder.size(width, height);
            }

            if (imageView != null) {
               builder.data(url).target(imageView);
            }

            ImageRequest request = builder.build();
            Coil.imageLoader(context).enqueue(request);
         }

      }
   }

   @Override
   public final void loadImage(Context context, String url, ImageView imageView) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      if (ActivityCompatHelper.assertValidRequest(context)) {
         // Unlike the other loaders, this one sets no size, scale type or placeholder.
         ImageRequest request = (new ImageRequest.Builder(context)).data(url).target(imageView).build();
         Coil.imageLoader(context).enqueue(request);
      }
   }

   /**
    * Requests are never paused or resumed; both overrides are empty.
    */
   @Override
   public final void pauseRequests(Context context) {
   }

   @Override
   public final void resumeRequests(Context context) {
   }
}
