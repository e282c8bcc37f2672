/*
 * Base type for per-network revenue records, holding the AdUnit that earned the revenue.
 */
package app.tracking;

import dev.norletor.haki.ads.base.AdUnit;

public abstract class RevenueEvent {
   public final AdUnit ad;

   public RevenueEvent(AdUnit ad) {
      this.ad = ad;
   }
}
