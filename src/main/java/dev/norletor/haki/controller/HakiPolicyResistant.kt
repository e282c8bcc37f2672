package dev.norletor.haki.controller

import app.tracking.Analytics
import kotlinx.coroutines.CoroutineScope
import analytics.CrashReporter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.extension.launchInScope
import android.view.ViewGroup
import androidx.core.view.children
import kotlinx.coroutines.Dispatchers
import tracking.TrackingBuilder
import timber.log.Timber

object HakiPolicyResistant {
    // Adds view, if it is a TextView, and every TextView below it to list.
    private fun collectTextViews(view: View, list: MutableList<TextView>) {
        if (view is TextView) list.add(view)
        if (view is ViewGroup) view.children.forEach { collectTextViews(it, list) }
    }

    var lockedDown = false

    fun checkTestAd(view: View?) {
        // Look for a "test ad" label among the text views inside the ad view
        val isTestAd = view?.let {
            val textViews = ArrayList<TextView>()
            collectTextViews(view, textViews)
            textViews.any {
                it.text.toString().lowercase().contains("test ad")
            }
        } ?: false
        Timber.i("isTestAd: $isTestAd")
        if(isTestAd) {
            if(!lockedDown) {
                val analytics = Analytics.get()
                val params = Bundle()
                params.putString("hk_detected_BRAND", Build.BRAND)
                params.putString("hk_detected_DEVICE", Build.DEVICE)
                params.putString("hk_detected_FINGERPRINT", Build.FINGERPRINT)
                params.putString("hk_detected_MODEL", Build.MODEL)
                params.putString("hk_detected_MANUFACTURER", Build.MANUFACTURER)
                params.putString("hk_detected_PRODUCT", Build.PRODUCT)
                analytics.logEvent("hk_test_ad_detected", params)
                CoroutineScope(Dispatchers.IO).launchInScope {
                    val crashReporter = CrashReporter.getInstance()
                    val builder = TrackingBuilder()
                    builder.param("hk_detected_BRAND", Build.BRAND)
                    builder.param("hk_detected_DEVICE", Build.DEVICE)
                    builder.param("hk_detected_FINGERPRINT", Build.FINGERPRINT)
                    builder.param("hk_detected_MODEL", Build.MODEL)
                    builder.param("hk_detected_MANUFACTURER", Build.MANUFACTURER)
                    builder.param("hk_detected_PRODUCT", Build.PRODUCT)
                    val bundle = builder.bundle
                    val message = "hk_test_ad_detected " + (if (bundle.size() > 0) HakiSdk.gson.toJson(bundle) else "")
                    Timber.i(message)
                    crashReporter.log(message)
                }
            }
            lockedDown = true
            // Outside debug builds, turn the ad manager off
            if(!HakiSdk.isDebug()) {
                HakiSdk.getAdManager().enableFlow.value = false
            }
        }
    }

}
