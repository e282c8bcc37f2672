package com.example.app_draw_sketch.extension;

import app.tracking.Analytics;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.example.app_draw_sketch.screen.guideline.DialogGuidelineFragmentKt$showDialogGuideline$lambda$2$lambda$0$$inlined$track$default$1;
import com.example.app_draw_sketch.screen.guideline.DialogGuidelineFragmentKt$showDialogGuideline$lambda$2$lambda$1$$inlined$track$default$1;
import com.example.app_draw_sketch.screen.guideline.DialogGuidelineFragmentKt$showDialogGuidelineVideo$lambda$7$lambda$5$$inlined$track$default$1;
import com.example.app_draw_sketch.screen.guideline.DialogGuidelineFragmentKt$showDialogGuidelineVideo$lambda$7$lambda$6$$inlined$track$default$1;

import kotlinx.coroutines.Dispatchers;

/**
 * One listener class serves many dialog buttons. A null callback is skipped, but the dialog is
 * still dismissed.
 */
public final class DialogClickListener implements View.OnClickListener {
   public final int type;

   public final AlertDialog dialog;

   public final kotlin.jvm.functions.Function0 callback;

   /**
    * dismiss() is called on every path, so dialog must not be null.
    */
   public DialogClickListener(AlertDialog dialog, kotlin.jvm.functions.Function0 callback, int type) {
      this.type = type;
      this.dialog = dialog;
      this.callback = callback;
   }

   /**
    * Stores the same three fields as the other constructor; only the parameter order differs.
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
      Dialog dialog = this.dialog;
      // Shared by several dialogs; type selects the order of dismissing and the event to track
      switch (type) {
         // Types 0, 6, 9 and 10 dismiss first and then invoke the callback. Types 1 to 5, 7 and 8
         // invoke it first.
         case 0:
            dialog.dismiss();
            if (callback != null) {
               callback.invoke();
            }
            return;
         case 1:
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
         // Types 11 to 13 and the default pass their event name to three separate calls. Those
         // calls run before the callback, and the dialog is dismissed last.
         case 11:
            {
               Analytics.logEvent("popTextGuideline_Close_CLICK");
               dev.norletor.haki.extension.b_2.a(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                     new DialogGuidelineFragmentKt$showDialogGuideline$lambda$2$lambda$0$$inlined$track$default$1("popTextGuideline_Close_CLICK",
                     null, null));
               k7.d_2.a("popTextGuideline_Close_CLICK");
               if (callback != null) {
                  callback.invoke();
               }
               dialog.dismiss();
               return;
            }
         case 12:
            {
               Analytics.logEvent("popTextGuideline_OK_CLICK");
               dev.norletor.haki.extension.b_2.a(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                     new DialogGuidelineFragmentKt$showDialogGuideline$lambda$2$lambda$1$$inlined$track$default$1("popTextGuideline_OK_CLICK",
                     null, null));
               k7.d_2.a("popTextGuideline_OK_CLICK");
               if (callback != null) {
                  callback.invoke();
               }
               dialog.dismiss();
               return;
            }
         case 13:
            {
               Analytics.logEvent("popVideoGuideline_Close_CLICK");
               dev.norletor.haki.extension.b_2.a(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                     new DialogGuidelineFragmentKt$showDialogGuidelineVideo$lambda$7$lambda$5$$inlined$track$default$1("popVideoGuideline_Close_CLICK",
                     null, null));
               k7.d_2.a("popVideoGuideline_Close_CLICK");
               if (callback != null) {
                  callback.invoke();
               }
               dialog.dismiss();
               return;
            }
         // Any type outside 0 to 13 lands here and is tracked as popVideoGuideline_OK_CLICK.
         default:
            {
               Analytics.logEvent("popVideoGuideline_OK_CLICK");
               dev.norletor.haki.extension.b_2.a(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                     new DialogGuidelineFragmentKt$showDialogGuidelineVideo$lambda$7$lambda$6$$inlined$track$default$1("popVideoGuideline_OK_CLICK",
                     null, null));
               k7.d_2.a("popVideoGuideline_OK_CLICK");
               if (callback != null) {
                  callback.invoke();
               }
               dialog.dismiss();
               return;
            }
      }
   }
}
