package com.example.app_draw_sketch.shared;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import kotlin.coroutines.i_2;

import kotlinx.coroutines.d0_2;
import kotlinx.coroutines.Dispatchers;

import m0.e_2;

import kotlin.jvm.functions.Function1;

/**
 * Receives a loaded bitmap and hands it, with the file name and continuation, to a coroutine.
 */
public final class BitmapDownloadTarget extends l0.c {
   public final d0_2 scope;
   public final Function1 callback;
   public final Context context;
   public final String fileName;
   public final kotlin.coroutines.c continuation;

   public BitmapDownloadTarget(d0_2 scope, Function1 callback, Context context, String fileName, i_2 continuation) {
      this.scope = scope;
      this.callback = callback;
      this.context = context;
      this.fileName = fileName;
      this.continuation = continuation;
   }

   // Handles the loaded bitmap in a coroutine launched on the scope
   @Override
   public final void b(Object resource, e_2 transition) {
      Bitmap bitmap = (Bitmap) resource;
      kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
      AppUtils$downloadImage$2$1$onResourceReady$1 action = new AppUtils$downloadImage$2$1$onResourceReady$1(this.callback, this.context, bitmap, this.fileName, this.continuation, null);
      // Work moves off the delivering thread into the given scope, so it is cancelled with that
      // scope.
      kotlinx.coroutines.BuildersKt.launch(this.scope, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, action);
   }

   @Override
   public final void f(Drawable placeholder) {
   }
}
