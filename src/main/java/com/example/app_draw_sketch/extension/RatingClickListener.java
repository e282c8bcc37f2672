/*
 * Carries everything a rating-star click needs and, on each click, passes it with this listener's
 * star index to ViewExtKt.handleStarClick. It keeps no state of its own between clicks. All fields
 * are final and set once by the constructor.
 */
package com.example.app_draw_sketch.extension;

import wrapper.HiltContextWrapper;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.ui.binding.LayoutRatingAppBinding;

public final class RatingClickListener implements View.OnClickListener {
   public final LayoutRatingAppBinding receiver;

   /**
    * Passed through unchanged as the second argument to handleStarClick.
    */
   public final int starIndex;

   public final Context context;

   public final LifecycleCoroutineScope lifecycleScope;

   /**
    * Handed to handleStarClick together with callback and activity; this class never uses them
    * itself.
    */
   public final AlertDialog dialog;

   public final kotlin.jvm.functions.Function0 callback;

   public final FragmentActivity activity;

   /**
    * context is declared as HiltContextWrapper but stored as a Context, so HiltContextWrapper must be a Context subtype.
    */
   public RatingClickListener(LayoutRatingAppBinding receiver, int starIndex, HiltContextWrapper context, LifecycleCoroutineScope lifecycleScope, AlertDialog dialog, kotlin.jvm.functions.Function0 callback, FragmentActivity activity) {
      this.receiver = receiver;
      this.starIndex = starIndex;
      this.context = context;
      this.lifecycleScope = lifecycleScope;
      this.dialog = dialog;
      this.callback = callback;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Field values are read into locals and passed in the order handleStarClick declares;
      // nothing is checked for null here.
      AlertDialog dialog = this.dialog;
      kotlin.jvm.functions.Function0 callback = this.callback;
      FragmentActivity activity = this.activity;
      LayoutRatingAppBinding receiver = this.receiver;
      Context context = this.context;
      LifecycleCoroutineScope lifecycleScope = this.lifecycleScope;
      // Animate the chosen star on the main dispatcher, then run the rating action
      ViewExtKt.handleStarClick(receiver, this.starIndex, context, lifecycleScope, dialog, callback, activity);
   }
}
