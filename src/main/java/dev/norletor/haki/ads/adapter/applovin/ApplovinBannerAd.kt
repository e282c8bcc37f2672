/*
 * Loads an AppLovin MAX banner into a MaxAdView and hands that view back as the inline ad. loadAd
 * gets the view from the overridable createAdView, then registers an attach hook, a load listener
 * and a revenue forwarder on the same InlineCallbackGroup before it starts the load. createView
 * returns the loaded result as a View.
 */
package dev.norletor.haki.ads.adapter.applovin

import dev.norletor.haki.extension.doOnAttach
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import dev.norletor.haki.ads.adapter.AdRevenueForwarder
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.LoadedResult
import dev.norletor.haki.ads.base.Network
import dev.norletor.haki.ads.inline.InlineAd
import dev.norletor.haki.ads.inline.InlineAdListener
import dev.norletor.haki.ads.inline.InlineCallbackGroup

open class ApplovinBannerAd(unitId: String) : BaseAppLovinAd(unitId), InlineAd {
    final override fun network(): Network = Network.APPLOVIN

    final override fun loadAd(
        context: Activity,
        callbacks: InlineCallbackGroup,
        config: InlineAdListener?
    ) {
        val adView = createAdView(context)

        // doOnAttach is given ApplovinBannerLoadCallback, whose invoke only calls onImpression on
        // callbacks.
        adView.doOnAttach(true, ApplovinBannerLoadCallback(callbacks))

        adView.setListener(AppLovinBannerListener(this, callbacks, adView))
        adView.setRevenueListener(AdRevenueForwarder(callbacks))
        adView.loadAd()
    }

    open fun createAdView(context: Activity): MaxAdView {
        val adView = MaxAdView(unitId, context)
        // This is 90 dp converted to pixels for this context, used as a fixed height with full
        // parent width.
        val heightDp = AppLovinSdkUtils.dpToPx(context,90)
        adView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            heightDp
        )
        return adView
    }

    override fun type(): AdType = AdType.BANNER

    /**
     * The cast throws ClassCastException if the loaded result is not a View.
     */
    final override fun createView(
        context: Activity,
        loadedAd: LoadedResult,
        config: InlineAdListener?
    ): View = loadedAd.result as View
}
