/*
 * On every click, passes the same int, fixed at construction and boxed to Integer, to the
 * callback; there is no null check, so the callback must be non-null.
 */
package com.example.app_draw_sketch.extension;

import android.view.View;

public final class IntClickListener implements View.OnClickListener {
   public final kotlin.jvm.functions.Function1 callback;

   public final int value;

   public IntClickListener(kotlin.jvm.functions.Function1 callback, int value) {
      this.callback = callback;
      this.value = value;
   }

   @Override
   public final void onClick(View view) {
      kotlin.jvm.functions.Function1 callback = this.callback;
      Integer value = this.value;
      callback.invoke(value);
   }
}
