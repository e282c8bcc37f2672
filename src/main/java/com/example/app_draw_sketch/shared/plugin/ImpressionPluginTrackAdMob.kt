/*
 * Turns an AdMob paid-ad value into a revenue parameter bundle, writes the event name plus that
 * bundle as one line to Timber and the Crashlytics log, and records the error as a non-fatal only
 * when one is passed.
 */
package com.example.app_draw_sketch.shared.plugin

import android.os.Bundle
import com.google.android.gms.ads.AdValue
import dev.norletor.haki.HakiSdk
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

fun trackAdMobImpression(eventName: String, error: Throwable?, value: AdValue) {
    val crashlytics = FirebaseCrashlytics.getInstance()
    val bundle = Bundle().apply {
        putString("ad_platform", "admob")
        // Micros are millionths of the currency unit, so 2,500,000 micros becomes 2.5.
        putDouble("value", value.valueMicros.toDouble() / 1000000)
        putString("currency", value.currencyCode)
    }
    // Event name followed by its parameters as JSON
    val message = eventName + ' ' + (if (bundle.size() > 0) HakiSdk.gson.toJson(bundle) else "")
    Timber.i(message)
    crashlytics.log(message)
    if (error != null) {
        Timber.e(error)
        FirebaseCrashlytics.getInstance().recordException(error)
    }
}
