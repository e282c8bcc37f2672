/*
 * Value record for AdMob ad revenue: it pairs the ad object, its AdValue and the AdUnit, and
 * passes the unit up to RevenueEvent. equals, hashCode and toString are all built from those three
 * fields.
 */
package app.tracking;

import com.google.android.gms.ads.AdValue;

import dev.norletor.haki.ads.base.AdUnit;

import kotlin.jvm.internal.Intrinsics;

public final class AdMobRevenue extends RevenueEvent {
   public final Object admobAd;
   public final AdValue revenue;
   public final AdUnit adUnit;

   public AdMobRevenue(Object admobAd, AdValue revenue, AdUnit adUnit) {
      super(adUnit);
      this.admobAd = admobAd;
      this.revenue = revenue;
      this.adUnit = adUnit;
   }

   /**
    * Same instance, or same type with all three fields matching under Intrinsics.areEqual, which
    * treats two nulls as equal.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof AdMobRevenue)) {
            return false;
         }

         AdMobRevenue that = (AdMobRevenue)other;
         if (!Intrinsics.areEqual(this.admobAd, that.admobAd)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.revenue, that.revenue)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.adUnit, that.adUnit)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Combines the three field hashes with multiplier 31, with a null admobAd or adUnit counting as
    * 0. Hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
    */
   public int hashCode() {
      Object ad = this.admobAd;
      int unitHash = 0;
      int result;
      if (ad == null) {
         result = 0;
      } else {
         result = ad.hashCode();
      }

      result = (result * 31 + this.revenue.hashCode()) * 31;
      AdUnit unit = this.adUnit;
      if (unit != null) {
         unitHash = unit.hashCode();
      }

      return result + unitHash;
   }

   public String toString() {
      return "AdmobRevenue(admobAd=" + this.admobAd + ", revenue=" + this.revenue + ", ad=" + this.adUnit + ")";
   }
}
