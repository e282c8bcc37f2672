/*
 * Builds an AppLovin ad-revenue bundle from the ad's unit id, network name and revenue, then logs
 * the event name and bundle as one line to Timber and the Crashlytics log.
 */
package com.example.app_draw_sketch.shared.plugin

import android.os.Bundle
import com.applovin.mediation.MaxAd
import dev.norletor.haki.HakiSdk
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

fun trackAppLovinImpression(eventName: String, error: Throwable?, ad: MaxAd) {
    val crashlytics = FirebaseCrashlytics.getInstance()
    val bundle = Bundle().apply {
        putString("ad_platform", "appLovin")
        putString("ad_unit_name", ad.adUnitId)
        putString("ad_source", ad.networkName)
        putDouble("value", ad.revenue)
        // The currency is fixed text, not read from the ad.
        putString("currency", "USD")
    }
    // Event name followed by its parameters as JSON
    val message = eventName + ' ' + (if (bundle.size() > 0) HakiSdk.gson.toJson(bundle) else "")
    Timber.i(message)
    crashlytics.log(message)
    // With a null error only the info line above is written; otherwise the error is also logged
    // and recorded as a non-fatal.
    if (error != null) {
        Timber.e(error)
        FirebaseCrashlytics.getInstance().recordException(error)
    }
}
