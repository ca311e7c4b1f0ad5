package com.zendetor.gui;

import android.os.SystemClock;
import android.view.View;

import com.walletconnect.be1;
import com.walletconnect.i95;
import com.walletconnect.sx1;

/**
 * Click listener that drops repeat clicks arriving within a minimum interval.
 */
public final class SafeClickListener implements View.OnClickListener {
   public final int minIntervalMillis;
   public long lastClickTime;
   public final be1<View, i95> onSafeClick;

   public SafeClickListener(int minIntervalMillis, SafeClickAction onSafeCLick) {
      super();
      sx1.g(onSafeCLick, "onSafeCLick");
      this.minIntervalMillis = minIntervalMillis;
      onSafeClick = onSafeCLick;
   }

   public final void onClick(View v) {
      sx1.g(v, "v");
      // Ignore clicks that come within the minimum interval of the previous one
      if (SystemClock.elapsedRealtime() - this.lastClickTime < (long) this.minIntervalMillis) {
         return;
      }

      // The time is taken only for accepted clicks, so a burst measures from the last accepted
      // one; elapsedRealtime is unaffected by wall-clock changes.
      this.lastClickTime = SystemClock.elapsedRealtime();
      this.onSafeClick.invoke(v);
   }
}
