/*
 * Click listener for two premium-screen actions, chosen by index. Index 0 logs the close event and
 * closes the screen; any other index starts a purchase with the fragment's activity. One class
 * with an index serves both buttons, so a new action means a new case here.
 */
package com.example.app_draw_sketch.screen.premium;

import app.tracking.Analytics;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import dev.norletor.haki.HakiSdk;
import dev.norletor.haki.extension.ViewScopeKt;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumActionClickListener implements View.OnClickListener {
   public final int index;
   public final PremiumFragment fragment;

   public PremiumActionClickListener(PremiumFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Any index other than 0 falls to default, so 1 and 7 both start a purchase.
      switch (this.index) {
         case 0: {
            int stable = PremiumFragment.stable;
            Intrinsics.checkNotNullParameter(this.fragment, "this$0");
            HakiSdk.INSTANCE.getClass();
            Analytics.logEvent("scPremium_Close");
            Analytics.logEvent("scPremium_Close");
            // A new CoroutineScope on the IO dispatcher is not tied to the fragment, so this
            // tracking call can still run after close() below.
            ViewScopeKt.launchInScope(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()),
                    (scope, continuation) -> { PremiumTrackEventKt.trackEvent("scPremium_Close",
                    null); return kotlin.Unit.INSTANCE; });
            this.fragment.close();
            return;
         }
         default: {
            int stable = PremiumFragment.stable;
            Intrinsics.checkNotNullParameter(this.fragment, "this$0");
            PremiumVM vm = this.fragment.getViewModel();
            // requireActivity throws IllegalStateException when the fragment is not attached, so a
            // click after detach stops here before purchase is called.
            FragmentActivity activity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            vm.getClass();
            vm.purchase(activity);
            return;
         }
      }
   }
}
