/*
 * Looks up a drawable resource id by its name in the package of ParticleNetwork's context;
 * getIdentifier returns 0 when no drawable of that name exists, so callers get 0 rather than an
 * exception.
 */
package com.zendetor.gui;

import com.zendetor.base.ParticleNetwork;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableResolver {
   public static int getDrawableResId(String drawableResName) {
      Intrinsics.checkNotNullParameter(drawableResName, "drawableResName");
      ParticleNetwork network = ParticleNetwork.INSTANCE;
      return network.getContext().getResources().getIdentifier(drawableResName, "drawable", network.getContext().getPackageName());
   }
}
