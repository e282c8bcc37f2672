/*
 * Handles a button click in an AlertDialog by dismissing the dialog and running an optional
 * callback. Types 0, 6, 9 and 10 dismiss first; types 1 to 5, 7 and 8 run the callback first. Type
 * 11, 12, 13 and every other value first log a guideline event and start a tracking call on an IO
 * scope, then run the callback and dismiss. The dialog must be non-null; a null callback is
 * skipped.
 */
package com.example.app_draw_sketch.extension;

import app.tracking.Analytics;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.example.app_draw_sketch.screen.guideline.TrackShowDialogGuidelineFirstKt;
import com.example.app_draw_sketch.screen.guideline.TrackShowDialogGuidelineSecondKt;
import com.example.app_draw_sketch.screen.guideline.TrackVideoFirstKt;
import com.example.app_draw_sketch.screen.guideline.TrackVideoSecondKt;

import kotlinx.coroutines.Dispatchers;

public final class DialogClickListener implements View.OnClickListener {
   /**
    * Chooses the branch in onClick; any value outside 0 to 13, including negatives, falls to the
    * default video-guideline OK branch.
    */
   public final int type;

   public final AlertDialog dialog;

   /**
    * May be null; every branch checks before invoking it.
    */
   public final kotlin.jvm.functions.Function0 callback;

   public DialogClickListener(AlertDialog dialog, kotlin.jvm.functions.Function0 callback, int type) {
      this.type = type;
      this.dialog = dialog;
      this.callback = callback;
   }

   /**
    * Same as the other constructor with callback and dialog swapped; both leave the listener in an
    * identical state.
    */
   public DialogClickListener(kotlin.jvm.functions.Function0 callback, AlertDialog dialog, int type) {
      this.type = type;
      this.callback = callback;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      kotlin.jvm.functions.Function0 callback = this.callback;
      // Only dismiss() is called, and Dialog already declares it.
      Dialog dialog = this.dialog;
      // Shared by several dialogs; type selects the order of dismissing and the event to track
      switch (type) {
         case 0:
            // Dismiss-first branch, the same shape as types 6, 9 and 10: the callback is invoked
            // after dismiss() has been called.
            dialog.dismiss();
            if (callback != null) {
               callback.invoke();
            }
            return;
         case 1:
            // Callback-first branch, the same as types 2 to 5, 7 and 8: if the callback throws,
            // dismiss() is never reached.
            if (callback != null) {
               callback.invoke();
            }
            dialog.dismiss();
            return;
         case 2:
            if (callback != null) {
               callback.invoke();
            }
            dialog.dismiss();
            return;
         case 3:
            if (callback != null) {
               callback.invoke();
            }
            dialog.dismiss();
            return;
         case 4:
            if (callback != null) {
               callback.invoke();
            }
            dialog.dismiss();
            return;
         case 5:
            if (callback != null) {
               callback.invoke();
            }
            dialog.dismiss();
            return;
         case 6:
            dialog.dismiss();
            if (callback != null) {
               callback.invoke();
            }
            return;
         case 7:
            if (callback != null) {
               callback.invoke();
            }
            dialog.dismiss();
            return;
         case 8:
            if (callback != null) {
               callback.invoke();
            }
            dialog.dismiss();
            return;
         case 9:
            dialog.dismiss();
            if (callback != null) {
               callback.invoke();
            }
            return;
         case 10:
            dialog.dismiss();
            if (callback != null) {
               callback.invoke();
            }
            return;
         case 11:
            {
               // Text-guideline close: logs popTextGuideline_Close_CLICK and passes the same name
               // to trackShowDialogGuidelineFirst.
               Analytics.logEvent("popTextGuideline_Close_CLICK");
               // Each click builds a fresh CoroutineScope on Dispatchers.IO and hands it to
               // launchInScope, with a block that calls the tracking function with the event name
               // and null.
               dev.norletor.haki.extension.ViewScopeKt.launchInScope(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                     (scope, continuation) -> { TrackShowDialogGuidelineFirstKt.trackShowDialogGuidelineFirst("popTextGuideline_Close_CLICK",
                     null); return kotlin.Unit.INSTANCE; });
               Analytics.logEvent("popTextGuideline_Close_CLICK");
               // Callback, then dismiss, in the same order as the callback-first branches.
               if (callback != null) {
                  callback.invoke();
               }
               dialog.dismiss();
               return;
            }
         case 12:
            {
               // Text-guideline OK: follows the type 11 pattern, with popTextGuideline_OK_CLICK
               // and trackShowDialogGuidelineSecond.
               Analytics.logEvent("popTextGuideline_OK_CLICK");
               dev.norletor.haki.extension.ViewScopeKt.launchInScope(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                     (scope, continuation) -> { TrackShowDialogGuidelineSecondKt.trackShowDialogGuidelineSecond("popTextGuideline_OK_CLICK",
                     null); return kotlin.Unit.INSTANCE; });
               Analytics.logEvent("popTextGuideline_OK_CLICK");
               if (callback != null) {
                  callback.invoke();
               }
               dialog.dismiss();
               return;
            }
         case 13:
            {
               // Video-guideline close: follows the same pattern with
               // popVideoGuideline_Close_CLICK and trackVideoFirst.
               Analytics.logEvent("popVideoGuideline_Close_CLICK");
               dev.norletor.haki.extension.ViewScopeKt.launchInScope(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                     (scope, continuation) -> { TrackVideoFirstKt.trackVideoFirst("popVideoGuideline_Close_CLICK",
                     null); return kotlin.Unit.INSTANCE; });
               Analytics.logEvent("popVideoGuideline_Close_CLICK");
               if (callback != null) {
                  callback.invoke();
               }
               dialog.dismiss();
               return;
            }
         default:
            {
               // Reached for type 14 and any unlisted value: follows the same pattern with
               // popVideoGuideline_OK_CLICK and trackVideoSecond.
               Analytics.logEvent("popVideoGuideline_OK_CLICK");
               dev.norletor.haki.extension.ViewScopeKt.launchInScope(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                     (scope, continuation) -> { TrackVideoSecondKt.trackVideoSecond("popVideoGuideline_OK_CLICK",
                     null); return kotlin.Unit.INSTANCE; });
               Analytics.logEvent("popVideoGuideline_OK_CLICK");
               if (callback != null) {
                  callback.invoke();
               }
               dialog.dismiss();
               return;
            }
      }
   }
}
