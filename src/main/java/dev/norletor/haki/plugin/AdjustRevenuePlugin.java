/*
 * Forwards ad revenue events to the Adjust SDK and tells Adjust when activities pause and resume.
 * On application creation it builds an AdjustConfig from the token and environment, starts Adjust,
 * and registers itself on RevenueBus, after which onRevenue receives events. AdMob and AppLovin
 * MAX events are converted differently, and other event types are ignored. A zero-length token
 * stops setup and the pause and resume calls.
 */
package dev.norletor.haki.plugin;

import dev.norletor.haki.entry.HakiToast;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustConfig;

import dev.norletor.haki.HakiSdk;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import app.tracking.AdMobRevenue;
import app.tracking.AppLovinRevenue;
import app.tracking.RevenueBus;
import app.tracking.RevenueEvent;
import app.tracking.RevenueListener;

public final class AdjustRevenuePlugin implements ActivityPlugin, RevenueListener {

    /**
     * Setup, onActivityPaused and onActivityResumed return early when this has zero length;
     * onRevenue does not check it.
     */
    public final String appToken = "YOUR_ADJUST_APP_TOKEN";

    /**
     * Public and mutable; if it is null when onApplicationCreated runs, it is reset there to the
     * production environment.
     */
    public String environment;

    public AdjustRevenuePlugin() {
        environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
    }

    @Override
    public final void onRevenue(RevenueEvent revenue) {
        RevenueEvent revenueEvent = revenue;
        try {
            if (revenueEvent instanceof AdMobRevenue) {
                // AdMob reports micros, so dividing by 1,000,000 gives the currency amount and
                // multiplying by 1,000 gives the logged per-mille figure: 2,500 micros is 0.0025,
                // logged as 2.5.
                Timber.Forest.i("AdjustUtils tracked revenue ecpm " + ((double) ((AdMobRevenue) revenueEvent).revenue.getValueMicros() / 1_000_000d * 1_000));
                AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue(AdjustConfig.AD_REVENUE_ADMOB);
                adjustAdRevenue.setRevenue(((AdMobRevenue) revenueEvent).revenue.getValueMicros() / 1_000_000d, ((AdMobRevenue) revenueEvent).revenue.getCurrencyCode());
                Adjust.trackAdRevenue(adjustAdRevenue);
            } else if (revenueEvent instanceof AppLovinRevenue) {

                Timber.Forest.i("AdjustUtils tracked revenue applovin ecpm: " + ((AppLovinRevenue) revenueEvent).maxAd.getRevenue() * 1_000);
                AdjustAdRevenue adjustAdRevenue2 = new AdjustAdRevenue(AdjustConfig.AD_REVENUE_APPLOVIN_MAX);
                // The MAX revenue value is passed as it is, with a fixed USD currency and no
                // micros conversion as in the AdMob branch.
                adjustAdRevenue2.setRevenue(((AppLovinRevenue) revenueEvent).maxAd.getRevenue(), "USD");
                adjustAdRevenue2.setAdRevenueNetwork(((AppLovinRevenue) revenueEvent).maxAd.getNetworkName());
                adjustAdRevenue2.setAdRevenueUnit(((AppLovinRevenue) revenueEvent).maxAd.getAdUnitId());
                adjustAdRevenue2.setAdRevenuePlacement(((AppLovinRevenue) revenueEvent).maxAd.getPlacement());
                Adjust.trackAdRevenue(adjustAdRevenue2);
            }
        } catch (Throwable e) {
            // Failures in conversion or tracking are caught so they do not reach whoever delivered
            // the event; debug builds also show them as a toast before logging.
            if (HakiSdk.isDebug()) {
                HakiToast.showError(e, HakiSdk.getContext());
            }
            Timber.Forest.e(e);
            ResultKt.createFailure(e);
        }
    }

    @Override
    public final void onApplicationCreated(Application application) {
        Application application2 = application;
        Intrinsics.checkNotNullParameter(application2, "application");
        if (appToken.length() == 0)
            return;

        if (environment == null)
            environment = AdjustConfig.ENVIRONMENT_PRODUCTION;

        // Registration on the bus comes after Adjust.onCreate, so events delivered through the bus
        // arrive only once Adjust has been configured.
        AdjustConfig adjustConfig = new AdjustConfig(application2, appToken, environment);
        Adjust.onCreate(adjustConfig);
        RevenueBus.listeners.add(this);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Activity activity2 = activity;
        Intrinsics.checkNotNullParameter(activity2, "activity");
        if (appToken.length() == 0)
            return;

        // Paired with Adjust.onResume in onActivityResumed, so Adjust sees each foreground
        // activity come and go.
        Adjust.onPause();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Activity activity2 = activity;
        Intrinsics.checkNotNullParameter(activity2, "activity");
        if (appToken.length() == 0)
            return;

        Adjust.onResume();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Save-state and Lifecycle events get only the shared null checks.
        PluginDefaults.defaultSaveState(activity, bundle);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        PluginDefaults.defaultStateChanged(lifecycleOwner, event);
    }

}
