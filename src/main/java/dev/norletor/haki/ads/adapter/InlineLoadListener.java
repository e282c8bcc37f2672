/*
 * Bridges an inline unit's load to a plain callback and, on success, also reports how long the
 * load took.
 */
package dev.norletor.haki.ads.adapter;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import dev.norletor.haki.ads.base.FailedLoad;
import dev.norletor.haki.ads.base.LoadedResult;
import dev.norletor.haki.ads.inline.InlineImpressionCallback;
import dev.norletor.haki.extension.ViewScopeKt;

import kotlin.jvm.internal.Intrinsics;

import app.tracking.Analytics;

import kotlin.jvm.functions.Function1;

/**
 * Load callback for inline units. Only onAdLoaded and onFailed reach the callback; view
 * readiness, paid events, clicks and impressions are ignored.
 */
public final class InlineLoadListener implements InlineImpressionCallback {
    public final long startTime;
    public final Function1 callback;
    public final HakiInlineBase unit;

    public InlineLoadListener(long j, Function1 loadCallback, HakiInlineBase inlineBase) {
        this.startTime = j;
        this.callback = loadCallback;
        this.unit = inlineBase;
    }

    @Override
    public final void onResult(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "paidObject");
    }

    @Override
    public final void onViewReady(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void onLoaded(LoadedResult loadedResult) {
        Intrinsics.checkNotNullParameter(loadedResult, "result");
        // For this to be right, startTime must come from System.nanoTime. Dividing by 1_000_000
        // gives milliseconds, so a start 250,000,000 ns earlier yields 250.
        long duration = (System.nanoTime() - this.startTime) / 1_000_000;
        Analytics tracker = Analytics.instance;
        FirebaseAnalytics firebaseAnalytics = Analytics.get();
        Bundle bundle = new Bundle();
        HakiInlineBase inlineBase = this.unit;
        bundle.putString("ad_type", inlineBase.type().toString());
        bundle.putString("ad_network", inlineBase.network().toString());
        bundle.putString("unit_id", inlineBase.unitId);
        bundle.putLong("value", duration);
        // The duration is logged to Firebase with the unit's type, network and id, and then
        // reported again through launchTrackAdLoaded under the same event name.
        firebaseAnalytics.logEvent("hk_ad_load_duration", bundle);
        TrackAdLoadedKt.launchTrackAdLoaded(inlineBase, "hk_ad_load_duration", null, duration);

        // The caller's callback runs only after both reports.
        this.callback.invoke(loadedResult);
    }

    @Override
    public final void onFailed(FailedLoad failedLoad) {
        Intrinsics.checkNotNullParameter(failedLoad, "error");
        // Failures skip the timing and go straight to the callback.
        this.callback.invoke(failedLoad);
    }

    @Override
    public final void onClicked() {
    }

    @Override
    public final void onImpression() {
    }
}
