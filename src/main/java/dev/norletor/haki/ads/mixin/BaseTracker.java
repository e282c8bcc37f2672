/*
 * Turns ad lifecycle callbacks into named tracking events sent through a shared PlacementTracker.
 * onLoaded stores the load result in lastResult, which onResult later reads to attach the ad unit
 * to AdMob revenue and which subclasses read for the mediation network. On each paid callback a
 * revenue event is built for the paying network; AppLovin revenue is also added to a stored
 * lifetime value and logged to Analytics as ad_impression before every RevenueBus listener
 * receives the event.
 */
package dev.norletor.haki.ads.mixin;

import com.applovin.mediation.MaxAd;
import com.google.android.gms.ads.AdValue;

import app.tracking.Analytics;

import tracking.TrackingBuilder;

import dev.norletor.haki.ads.base.AdListener2;
import dev.norletor.haki.ads.base.FailedLoad;
import dev.norletor.haki.ads.base.LoadedResult;
import dev.norletor.haki.entry.HakiPreferences2;
import dev.norletor.haki.preference.PrefDelegate;

import app.tracking.AdMobRevenue;
import app.tracking.AppLovinRevenue;
import app.tracking.RevenueBus;
import app.tracking.RevenueEvent;
import app.tracking.RevenueListener;

import java.util.ArrayList;

public abstract class BaseTracker implements AdListener2 {
    public final PlacementTracker tracker;
    /**
     * Latest successful load. It stays null until the first onLoaded, is replaced on each later
     * load, and is never cleared by onFailed.
     */
    public LoadedResult lastResult;

    public BaseTracker(PlacementTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onLoaded(LoadedResult result) {
        lastResult = result;
        tracker.track("hk_ad_loaded", null, new BaseTrackerLoadedLambda(result));
    }

    @Override
    public final void onFailed(FailedLoad error) {
        Exception exception = new Exception("Ad failed to load: " + error);
        tracker.track("hk_ad_load_failed", exception, new BaseTrackerFailedLambda(error));
    }

    @Override
    public final void onImpression() {
        tracker.track("hk_ad_impression");
    }

    @Override
    public void onResult(Object paidObject) {
        // Stays 0 for any object that is neither an AdValue nor a MaxAd. Such an object is tracked
        // as unpaid and then stops at the null check below, with no LTV update, Analytics event or
        // listener call.
        double revenue = 0;
        if (paidObject instanceof AdValue) {
            revenue = ((AdValue) paidObject).getValueMicros();
        } else if (paidObject instanceof MaxAd) {
            revenue = ((MaxAd) paidObject).getRevenue();
        }

        // Only the sign matters here. An AdValue of 1500 micros or a MaxAd revenue of 0.0015 logs
        // hk_ad_paid_1, while a zero value logs hk_ad_paid_0.
        if (revenue > 0) {
            tracker.track("hk_ad_paid_1", null, new BaseTrackerPaidLambda(paidObject));
        } else {
            tracker.track("hk_ad_paid_0", null, new BaseTrackerPaidZeroLambda(paidObject));
        }

        RevenueEvent event = null;
        if (paidObject instanceof AdValue) {
            Object adUnit;
            // Read once into a local so the check and the read see the same result. With no load
            // yet, the AdMob event gets a null ad unit.
            final LoadedResult result = lastResult;
            if (result != null) {
                adUnit = result.result;
            } else {
                adUnit = null;
            }
            event = new AdMobRevenue(adUnit, (AdValue) paidObject, tracker);
        } else if (paidObject instanceof MaxAd) {
            event = new AppLovinRevenue((MaxAd) paidObject, tracker);
        }
        if (event == null) return;

        if (!(event instanceof AdMobRevenue) && event instanceof AppLovinRevenue) {
            AppLovinRevenue value = (AppLovinRevenue) event;
            // update local ltv pool
            HakiPreferences2 preferences = HakiPreferences2.INSTANCE;
            // The stored Float is unboxed and the MaxAd revenue is added to it. For example, a
            // stored 0.12 plus a revenue of 0.003 is saved as 0.123.
            Float currentLtv = preferences.getUserLTV();
            float storedLtv = currentLtv;
            MaxAd maxAd = value.maxAd;
            Float updatedLtv = storedLtv + (float) maxAd.getRevenue();
            preferences.setUserLTV(updatedLtv);

            // impression_revenue
            TrackingBuilder eventBuilder = new TrackingBuilder();
            eventBuilder.param("ad_platform", "appLovin");
            eventBuilder.param("ad_unit_name", maxAd.getAdUnitId());
            eventBuilder.param("ad_format", maxAd.getFormat().getLabel());
            eventBuilder.param("ad_source", maxAd.getNetworkName());
            eventBuilder.param("value", dev.norletor.haki.HakiSdk.gson.toJson(maxAd));
            eventBuilder.param("currency", "USD");
            Analytics.get().logEvent("ad_impression", eventBuilder.bundle);
        }

        // Listeners run in list order on the calling thread. Because this loop comes after the LTV
        // update, the stored total already includes this revenue when they are called.
        for (RevenueListener listener : (ArrayList<RevenueListener>) RevenueBus.listeners) {
            listener.onRevenue(event);
        }
    }
}
