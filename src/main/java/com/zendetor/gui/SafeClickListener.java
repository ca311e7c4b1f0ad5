/*
 * Click listener that throttles repeated taps: a click reaches onSafeClick only when at least
 * minIntervalMillis has passed since the last forwarded click, measured with
 * SystemClock.elapsedRealtime.
 */
package com.zendetor.gui;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SafeClickListener implements View.OnClickListener {
   public final int minIntervalMillis;
   public long lastClickTime;
   public final Function1<View, Unit> onSafeClick;

   public SafeClickListener(int minIntervalMillis, Function1<View, Unit> onSafeCLick) {
      super();
      Intrinsics.checkNotNullParameter(onSafeCLick, "onSafeCLick");
      this.minIntervalMillis = minIntervalMillis;
      onSafeClick = onSafeCLick;
   }

   public final void onClick(View v) {
      Intrinsics.checkNotNullParameter(v, "v");
      // Ignore clicks that come within the minimum interval of the previous one
      if (SystemClock.elapsedRealtime() - this.lastClickTime < (long) this.minIntervalMillis) {
         return;
      }

      // Only forwarded clicks reset the timer: with 500 ms, a click forwarded at 1000 blocks a tap
      // at 1300 and lets one through at 1600.
      this.lastClickTime = SystemClock.elapsedRealtime();
      this.onSafeClick.invoke(v);
   }
}
