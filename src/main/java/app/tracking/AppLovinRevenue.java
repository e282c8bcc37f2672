/*
 * Value record for AppLovin MAX ad revenue: it keeps the MaxAd and the AdUnit and hands the unit
 * to RevenueEvent, with equals, hashCode and toString built from those two fields.
 */
package app.tracking;

import com.applovin.mediation.MaxAd;

import dev.norletor.haki.ads.base.AdUnit;

import kotlin.jvm.internal.Intrinsics;

public final class AppLovinRevenue extends RevenueEvent {
   public final MaxAd maxAd;
   public final AdUnit adUnit;

   public AppLovinRevenue(MaxAd revenue, AdUnit adUnit) {
      super(adUnit);
      this.maxAd = revenue;
      this.adUnit = adUnit;
   }

   /**
    * Equal for the same instance, or for another AppLovinRevenue whose maxAd and adUnit both match
    * under null-tolerant Intrinsics.areEqual.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof AppLovinRevenue)) {
            return false;
         }

         AppLovinRevenue that = (AppLovinRevenue)other;
         if (!Intrinsics.areEqual(this.maxAd, that.maxAd)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.adUnit, that.adUnit)) {
            return false;
         }
      }

      return true;
   }

   /**
    * maxAd's hash times 31, plus adUnit's hash or 0 when the unit is null; hashes 5 and 7 give
    * 162. This needs a non-null maxAd.
    */
   public int hashCode() {
      int result = this.maxAd.hashCode() * 31;
      AdUnit unit = this.adUnit;
      int unitHash = 0;
      if (unit != null) {
         unitHash = unit.hashCode();
      }

      return result + unitHash;
   }

   public String toString() {
      return "MaxAdRevenue(revenue=" + this.maxAd + ", ad=" + this.adUnit + ")";
   }
}
