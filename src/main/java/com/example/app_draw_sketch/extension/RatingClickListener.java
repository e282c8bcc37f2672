package com.example.app_draw_sketch.extension;

import wrapper.HiltContextWrapper;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import kotlinx.coroutines.Dispatchers;

import app.ui.binding.LayoutRatingAppBinding;

/**
 * Every click starts its own coroutine; repeated clicks are not debounced.
 */
public final class RatingClickListener implements View.OnClickListener {
   public final LayoutRatingAppBinding receiver;

   public final int starIndex;

   public final Context context;

   public final LifecycleCoroutineScope lifecycleScope;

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
      AlertDialog dialog = this.dialog;
      kotlin.jvm.functions.Function0 callback = this.callback;
      FragmentActivity activity = this.activity;
      LayoutRatingAppBinding receiver = this.receiver;
      Context context = this.context;
      LifecycleCoroutineScope lifecycleScope = this.lifecycleScope;
      // A fresh rating action is built on each click from the captured fields and handed to the
      // coroutine along with starIndex.
      ContextExtKt$showDialogRating$2$2$1$1 onRated = new ContextExtKt$showDialogRating$2$2$1$1(context, lifecycleScope, dialog, callback, activity);

      // Animate the chosen star on the main dispatcher, then run the rating action
      kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ContextExtKt$handleViewClickStar$1(receiver, this.starIndex, onRated, null));
   }
}
