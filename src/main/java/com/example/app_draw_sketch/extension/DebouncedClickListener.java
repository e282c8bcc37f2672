/*
 * Runs a callback on click unless the last accepted click was less than intervalMillis ago, with
 * time measured by SystemClock.elapsedRealtime.
 */
package com.example.app_draw_sketch.extension;

import android.os.SystemClock;
import android.view.View;

public final class DebouncedClickListener implements View.OnClickListener {
   public final long intervalMillis;

   /**
    * Starts at 0, so the first click fires as long as the device has been up longer than
    * intervalMillis.
    */
   public long lastClickTime;

   public final kotlin.jvm.functions.Function0 callback;

   public DebouncedClickListener(long millis, kotlin.jvm.functions.Function0 callback) {
      this.intervalMillis = millis;
      this.callback = callback;
   }

   @Override
   public final void onClick(View view) {
      if ((long)SystemClock.elapsedRealtime() - this.lastClickTime < this.intervalMillis) {
      } else {
         this.callback.invoke();
         // The time is stamped after the callback returns, so the interval counts from the
         // callback's end. For example, with an interval of 500 and a stamp of 10000, a click at
         // 10300 is ignored and one at 10600 fires.
         this.lastClickTime = (long)SystemClock.elapsedRealtime();
      }
   }
}
