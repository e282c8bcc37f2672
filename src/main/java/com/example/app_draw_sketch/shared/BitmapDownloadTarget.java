/*
 * Glide target that receives a downloaded bitmap and passes it to a coroutine for saving. On
 * success, onResourceReady launches DownloadImageResourceReadyKt.notifyBitmapSaved on the given
 * scope with the IO dispatcher. It passes the callback, context, file name and the caller's
 * continuation. On failure, onLoadFailed resumes that continuation with an exception instead.
 */
package com.example.app_draw_sketch.shared;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

public final class BitmapDownloadTarget extends CustomTarget<Bitmap> {
   public final CoroutineScope scope;
   public final Function1<? super String, kotlin.Unit> callback;
   public final Context context;
   public final String fileName;
   /**
    * The suspended caller waiting on this download; onLoadFailed resumes it directly.
    */
   public final Continuation continuation;

   public BitmapDownloadTarget(CoroutineScope scope, Function1<? super String, kotlin.Unit> callback, Context context, String fileName, Continuation continuation) {
      this.scope = scope;
      this.callback = callback;
      this.context = context;
      this.fileName = fileName;
      this.continuation = continuation;
   }

   // Handles the loaded bitmap in a coroutine launched on the scope
   @Override
   public final void onResourceReady(Bitmap bitmap, Transition transition) {
      kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
      kotlin.jvm.functions.Function2 action = (scope, cont) -> DownloadImageResourceReadyKt.notifyBitmapSaved(this.callback, this.context, bitmap, this.fileName, this.continuation, (Continuation) cont);
      // The job belongs to scope, so cancelling that scope also cancels the save; launch returns
      // at once, so this callback does not block.
      kotlinx.coroutines.BuildersKt.launch(this.scope, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, action);
   }

   /**
    * No field holds the bitmap, so there is nothing to release when Glide clears the target.
    */
   @Override
   public final void onLoadCleared(Drawable placeholder) {
   }

   // A failed load resumes the waiting caller with the error.
   @Override
   public final void onLoadFailed(Drawable errorDrawable) {
      // createFailure wraps the exception so that resumeWith makes the caller's suspension point
      // throw IllegalStateException.
      this.continuation.resumeWith(ResultKt.createFailure(new IllegalStateException("Image download failed")));
   }
}
