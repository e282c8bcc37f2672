/*
 * Passes the outcome of a Glide Drawable load to an optional one-argument callback: the Drawable
 * on success, null on failure. onResourceReady routes through c to onResourceLoaded, and
 * onLoadFailed routes through a. Both return false, so Glide still hands the result or error to
 * its target as usual.
 */
package com.example.app_draw_sketch.extension;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class GlideRequestListener implements RequestListener<Drawable> {
   /**
    * Selects a switch branch in a, c and onResourceLoaded; for every value, including those above
    * 3, the callback receives the same argument.
    */
   public final int type;

   /**
    * May be null, in which case load results are dropped.
    */
   public final kotlin.jvm.functions.Function1 callback;

   public GlideRequestListener(kotlin.jvm.functions.Function1 callback, int type) {
      this.type = type;
      this.callback = callback;
   }

   // Load failed: the callback receives null
   public final void a(Target target) {
      // For any type, a null callback is skipped; the GlideException is not passed on, so the
      // callback gets only null.
      int type = this.type;
      kotlin.jvm.functions.Function1 callback = this.callback;
      switch (type) {
         case 0:
            if (callback != null) {
               callback.invoke(null);
            }
            return;
         case 1:
            if (callback != null) {
               callback.invoke(null);
            }
            return;
         case 2:
            if (callback != null) {
               callback.invoke(null);
            }
            return;
         case 3:
            if (callback != null) {
               callback.invoke(null);
            }
            return;
         default:
            if (callback != null) {
               callback.invoke(null);
            }
            return;
      }
   }

   /**
    * Called from c with the ready resource; model, target and dataSource arrive here, but only the
    * Drawable reaches the callback.
    */
   public final void onResourceLoaded(Drawable drawable, Object model, Target target, DataSource dataSource) {
      int type = this.type;
      kotlin.jvm.functions.Function1 callback = this.callback;
      switch (type) {
         case 0:
            if (callback != null) {
               callback.invoke(drawable);
            }
            return;
         case 1:
            if (callback != null) {
               callback.invoke(drawable);
            }
            return;
         case 2:
            if (callback != null) {
               callback.invoke(drawable);
            }
            return;
         case 3:
            if (callback != null) {
               callback.invoke(drawable);
            }
            return;
         default:
            if (callback != null) {
               callback.invoke(drawable);
            }
            return;
      }
   }

   /**
    * Casts resource to Drawable and hands it to onResourceLoaded with model, target and
    * dataSource; isFirstResource is not forwarded.
    */
   public final void c(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
      switch (this.type) {
         case 0:
            onResourceLoaded((Drawable) resource, model, target, dataSource);
            return;
         case 1:
            onResourceLoaded((Drawable) resource, model, target, dataSource);
            return;
         case 2:
            onResourceLoaded((Drawable) resource, model, target, dataSource);
            return;
         case 3:
            onResourceLoaded((Drawable) resource, model, target, dataSource);
            return;
         default:
            onResourceLoaded((Drawable) resource, model, target, dataSource);
            return;
      }
   }

   @Override
   public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
      a(target);
      // Returning false means the failure is not handled here, so Glide goes on to call the
      // target's onLoadFailed, for example to show an error placeholder.
      return false;
   }

   @Override
   public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      c(resource, model, target, dataSource, isFirstResource);
      // Returning false lets Glide set the Drawable on the target after the callback has seen it.
      return false;
   }
}
