/*
 * Banner unit backed by an AdMob view. loadAd creates the view, attaches its listeners and starts
 * the request. createView later returns that same view and ties it to the activity lifecycle while
 * it is attached. Subclasses can change the view or the request through createAdView and
 * buildRequest.
 */
package dev.norletor.haki.ads.adapter.admob

import dev.norletor.haki.entry.HakiToast

import t.getAdaptiveBannerSize
import android.app.Activity
import android.view.View
import androidx.activity.ComponentActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.adapter.AdRevenueForwarder
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.LoadedResult
import dev.norletor.haki.ads.inline.InlineAd
import dev.norletor.haki.ads.inline.InlineAdListener
import dev.norletor.haki.ads.inline.InlineCallbackGroup
import dev.norletor.haki.extension.doOnAttach
import dev.norletor.haki.extension.doOnDetach
import timber.log.Timber

/**
 * Banner unit. The AdView built in loadAd is itself the loaded ad, and createView returns it as
 * is.
 */
open class AdmobBanner(unitId: String): AdMobAdapterBase(unitId),
    InlineAd {

    final override fun createView(
        activity: Activity,
        loadedAd: LoadedResult,
        adapter: InlineAdListener?,
    ): View {
        // The banner view itself is the loaded ad, so nothing new is inflated here.
        val adView = loadedAd.ad

        try {
            // The lifecycle observer is registered only for an SDK banner view hosted in a
            // ComponentActivity. It is added on attach and removed on detach, so it lives only
            // while the view is on screen.
            if (adView is BaseAdView && activity is ComponentActivity) {
                val listener = BannerLifecycleObserver(adView)
                adView.doOnAttach(true) {
                    activity.lifecycle.addObserver(listener)
                }
                adView.doOnDetach {
                    activity.lifecycle.removeObserver(listener)
                }
            }
        } catch (e: Throwable) {
            if (HakiSdk.isDebug()) {
                HakiToast.showError(e, HakiSdk.getContext())
            }
            Timber.e(e)
            Result.failure<Unit>(e)
        }

        // If the loaded ad isn't a View, this cast throws ClassCastException.
        return adView as View
    }

    final override fun loadAd(
        activity: Activity,
        callback: InlineCallbackGroup,
        adapter: InlineAdListener?,
    ) {
        val adView = createAdView(activity, adapter).apply {
            adUnitId = unitId
            // The listener receives this unit, the callback group and the view, so it can report
            // the view itself as the loaded ad.
            adListener = AdMobBannerInlineListener(this@AdmobBanner, callback, this)
            setOnPaidEventListener(AdRevenueForwarder(callback))
        }

        val adRequest = buildRequest(adapter)
        adView.loadAd(adRequest)
    }

    /**
     * Override me to create your own ad view.
     */
    open fun createAdView(
        activity: Activity,
        listener: InlineAdListener?
    ): BaseAdView {
        // The size comes from the listener's layout when one gives an adSize. Otherwise the
        // activity's adaptive banner size is used.
        val adSize = listener?.layout()?.adSize
            ?: activity.getAdaptiveBannerSize()
        return AdView(activity).apply {
            setAdSize(adSize)
        }
    }

    open fun buildRequest(listener: InlineAdListener?): AdRequest {
        return AdRequest.Builder().build()
    }

    override fun type(): AdType {
        return AdType.BANNER
    }

}
