/*
 * Loads an AppLovin MAX native ad into a MaxNativeAdView bound to the app's haki_ad_native view
 * ids, and turns the loaded result into a view. loadAd attaches revenue and native listeners built
 * on the InlineCallbackGroup, picks the layout and starts the load. createView expects the result
 * to be a Pair of the MaxAd and its view, and registers a detach hook that destroys that ad.
 */
package dev.norletor.haki.ads.adapter.applovin

import dev.norletor.haki.extension.doOnDetach
import android.app.Activity
import android.view.View
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.ardrawing.sketch.anime.paint.R
import dev.norletor.haki.ads.adapter.AdRevenueForwarder
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.LoadedResult
import dev.norletor.haki.ads.inline.InlineAdListener
import dev.norletor.haki.ads.inline.InlineAdSource
import dev.norletor.haki.ads.inline.InlineCallbackGroup
import dev.norletor.haki.ads.inline.NativeTemplate

class ApplovinNativeAd(unitId: String) : BaseAppLovinAd(unitId), InlineAdSource {
    /**
     * This is the fallback layout, the SM1 template, used when config supplies no layout.
     */
    private val layoutId: Int = NativeTemplate.SM1.layoutId

    override fun createView(
        context: Activity,
        loadedAd: LoadedResult,
        config: InlineAdListener?
    ): View {
        // Only the Pair type is checked at runtime, not its element types. A result that is not a
        // Pair throws ClassCastException here.
        val (ad, view) = loadedAd.result as Pair<MaxAd, MaxNativeAdView>
        view.doOnDetach(ApplovinNativeInflateCallback(this@ApplovinNativeAd, context, ad))
        return view
    }

    override fun loadAd(
        context: Activity,
        callback: InlineCallbackGroup,
        config: InlineAdListener?
    ) {
        val adLoader = MaxNativeAdLoader(
            unitId,
            context
        )
        adLoader.setRevenueListener(AdRevenueForwarder(callback))
        adLoader.setNativeAdListener(NativeAdListener2(this, callback))
        // The config's layout wins. If config or its layout is null, the SM1 layout is used.
        val id = config?.layout()?.layoutId?:layoutId
        val viewBinder = MaxNativeAdViewBinder.Builder(
            id
        ).setTitleTextViewId(R.id.haki_ad_native_headline)
            .setBodyTextViewId(R.id.haki_ad_native_body)
            .setIconImageViewId(R.id.haki_ad_native_icon)
            .setMediaContentViewGroupId(R.id.haki_ad_native_media)
            .setOptionsContentViewGroupId(R.id.haki_ad_native_options_view)
            .setCallToActionButtonId(R.id.haki_ad_native_button)
            .build()
        adLoader.loadAd(
            MaxNativeAdView(viewBinder, context)
        )
    }

    override fun type(): AdType = AdType.NATIVE
}
