/*
 * Click listener for the premium plan cards. index picks the plan: 0 is weekly, 1 is monthly, and
 * any other value is lifetime. Each case reports the click to its own tracking placement with the
 * card's product. It then stores the plan type and that product on the fragment's PremiumVM.
 */
package com.example.app_draw_sketch.screen.premium;

import android.view.View;

import dev.norletor.haki.HakiSdk;
import dev.norletor.haki.billing.SubscriptionBase;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumBuyClickListener implements View.OnClickListener {
   public final int index;
   public final PremiumFragment fragment;
   /**
    * The subscription product shown on the card; it becomes PremiumVM.selectedProduct when the
    * card is clicked.
    */
   public final SubscriptionBase product;

   public PremiumBuyClickListener(PremiumFragment fragment, SubscriptionBase product, int index) {
      this.index = index;
      this.fragment = fragment;
      this.product = product;
   }

   @Override
   public final void onClick(View view) {
      // The cases differ only in placement name, tracking class and PremiumType; for example,
      // index 2 and index 9 both select LIFETIME.
      switch (this.index) {
         case 0: {
            int stable = PremiumFragment.stable;
            Intrinsics.checkNotNullParameter(this.fragment, "this$0");
            Intrinsics.checkNotNullParameter(this.product, "$product");
            HakiSdk sdk = HakiSdk.INSTANCE;
            HakiSdk.getPlacement("scPremium_Weekly_Item_CLICK")
                    .tracking(new PremiumAddItemTracking1(this.product));
            PremiumVM vm = this.fragment.getViewModel();
            PremiumVM.PremiumType type = PremiumVM.PremiumType.WEEKLY;
            // premiumType and selectedProduct are set together on every click, so a later click on
            // another card replaces both.
            vm.premiumType.setValue(type);
            vm.selectedProduct = this.product;
            return;
         }
         case 1: {
            int stable = PremiumFragment.stable;
            Intrinsics.checkNotNullParameter(this.fragment, "this$0");
            Intrinsics.checkNotNullParameter(this.product, "$product");
            HakiSdk sdk = HakiSdk.INSTANCE;
            HakiSdk.getPlacement("scPremium_Monthly_Item_CLICK")
                    .tracking(new PremiumAddItemTracking2(this.product));
            PremiumVM vm = this.fragment.getViewModel();
            PremiumVM.PremiumType type = PremiumVM.PremiumType.MONTHLY;
            vm.premiumType.setValue(type);
            vm.selectedProduct = this.product;
            return;
         }
         default: {
            int stable = PremiumFragment.stable;
            Intrinsics.checkNotNullParameter(this.fragment, "this$0");
            Intrinsics.checkNotNullParameter(this.product, "$product");
            HakiSdk sdk = HakiSdk.INSTANCE;
            HakiSdk.getPlacement("scPremium_Lifetime_Item_CLICK")
                    .tracking(new PremiumAddItemTracking3(this.product));
            PremiumVM vm = this.fragment.getViewModel();
            PremiumVM.PremiumType type = PremiumVM.PremiumType.LIFETIME;
            vm.premiumType.setValue(type);
            vm.selectedProduct = this.product;
            return;
         }
      }
   }
}
