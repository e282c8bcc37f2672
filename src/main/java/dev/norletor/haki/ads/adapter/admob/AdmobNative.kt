/*
 * Loads AdMob native ads and builds their views. loadAd configures a muted-video loader and wraps
 * each native ad in a LoadedResult for the callback group. createView inflates a template, fills
 * each asset view, hiding those the ad lacks, and registers them on the NativeAdView. It also
 * destroys the ad when the view detaches.
 */
package dev.norletor.haki.ads.adapter.admob

import dev.norletor.haki.entry.HakiToast

import kotlinx.coroutines.CoroutineScope
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.ardrawing.sketch.anime.paint.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.LoadedResult
import dev.norletor.haki.ads.base.NetworkInfo
import dev.norletor.haki.ads.inline.InlineAdListener
import dev.norletor.haki.ads.inline.InlineAdSource
import dev.norletor.haki.ads.inline.InlineCallbackGroup
import dev.norletor.haki.ads.inline.NativeAdViews
import dev.norletor.haki.ads.inline.NativeTemplate
import dev.norletor.haki.extension.launchInScope
import dev.norletor.haki.extension.doOnDetach
import kotlinx.coroutines.Dispatchers
import timber.log.Timber

open class AdmobNative(unitId: String): AdMobAdapterBase(unitId),
    InlineAdSource {

    /**
     * Default template, used when no adapter is given or when the adapter's layout gives no id.
     */
    val layoutId: Int = NativeTemplate.SM1.layoutId

    final override fun createView(
        activity: Activity,
        loadedAd: LoadedResult,
        adapter: InlineAdListener?
    ): View {
        val nativeAd = loadedAd.ad as NativeAd
        // The chosen layout's root must be a NativeAdView, or the cast below throws.
        val resLayoutId = if (adapter == null)
            layoutId
        else
            adapter.layout()?.layoutId ?: layoutId

        val inflater = LayoutInflater.from(activity)
        val adRootView = inflater.inflate(resLayoutId, null) as NativeAdView

        var nativeAdOptionView = adRootView.findViewById<FrameLayout>(R.id.haki_ad_native_options_view)
        // The options container is hidden.
        nativeAdOptionView?.visibility = View.GONE
        // The headline view is cast as non-null, so a template without one throws here.
        var headlineView = NativeAdViews.findHeadlineView(activity, adRootView) as TextView
        headlineView.text = nativeAd.headline
        adRootView.headlineView = headlineView
        var bodyView = NativeAdViews.findViewOrLog(activity, adRootView, R.id.haki_ad_native_body) as TextView?
        bodyView?.visibility = if (nativeAd.body.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        bodyView?.text = nativeAd.body
        adRootView.bodyView = bodyView

        // The call-to-action button is required, and creation fails with an exception if the
        // template lacks it.
        val callToActionView = NativeAdViews.findViewOrLog(activity, adRootView, R.id.haki_ad_native_button) as Button?
            ?: throw Exception("R.id.ad_call_to_action not found")
        if (nativeAd.callToAction == null) {
            callToActionView.visibility = View.INVISIBLE
        } else {
            callToActionView.visibility = View.VISIBLE
            callToActionView.text = nativeAd.callToAction
        }
        adRootView.callToActionView = callToActionView

        var iconView = NativeAdViews.findViewOrLog(activity, adRootView, R.id.haki_ad_native_icon) as ImageView?
        if (iconView != null) {
            // A missing icon uses GONE, so unlike body or rating the icon gives up its space.
            if (nativeAd.icon == null) {
                iconView.visibility = View.GONE
            } else {
                iconView.setImageDrawable(nativeAd.icon?.drawable)
                iconView.visibility = View.VISIBLE
            }
        }
        adRootView.iconView = iconView

        var ratingView = NativeAdViews.findViewOrLog(activity, adRootView, R.id.haki_ad_native_rating) as RatingBar?
        if (ratingView != null) {
            if (nativeAd.starRating == null) {
                ratingView.visibility = View.INVISIBLE
            } else {
                // The star rating is read from a Double and converted to a Float for the
                // RatingBar.
                ratingView.rating = nativeAd.starRating!!.toFloat()
                ratingView.visibility = View.VISIBLE
            }
        }

        adRootView.starRatingView = ratingView

        // The advertiser view is optional, and it is looked up directly without the logging
        // helper.
        val advertiserView = adRootView.findViewById<TextView>(R.id.haki_ad_native_advertiser)
        if (advertiserView != null) {
            if (nativeAd.advertiser == null) {
                advertiserView.visibility = View.INVISIBLE
            } else {
                advertiserView.text = nativeAd.advertiser
                advertiserView.visibility = View.VISIBLE
            }
        }
        adRootView.advertiserView = advertiserView

        var mediaView = NativeAdViews.findViewOrLog(activity, adRootView, R.id.haki_ad_native_media) as MediaView?
        if (mediaView != null) {
            val mediaContent = nativeAd.mediaContent
            // Media content is only set when the ad has some, and otherwise the view keeps what
            // the template gave it.
            if (mediaContent != null) {
                mediaView.mediaContent = mediaContent
            }
        }
        adRootView.mediaView = mediaView

        // The ad is bound after all asset views are registered, so the SDK sees the complete set
        // of views.
        adRootView.nativeAd = nativeAd

        // The native ad is destroyed when its view detaches. A failure here is shown in debug
        // builds and also logged under a reporting tag from an IO-dispatched coroutine.
        adRootView.doOnDetach {
            try {
                nativeAd.destroy()
            } catch (e: Throwable) {
                if (HakiSdk.isDebug()) {
                    HakiToast.showError(e, HakiSdk.getContext())
                }
                val error = Exception(e)
                CoroutineScope(Dispatchers.IO).launchInScope {
                    Timber.tag("reportIfFail").e(error)
                }
                Timber.e(e)
            }
        }

        return adRootView
    }


    final override fun loadAd(
        activity: Activity,
        callback: InlineCallbackGroup,
        adapter: InlineAdListener?,
    ) {
        // Video starts muted, and the AdChoices icon is placed top right.
        AdLoader.Builder(activity, unitId)
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build()
            )
            .forNativeAd { nativeAd -> callback.onLoaded(LoadedResult(nativeAd, callback, NetworkInfo(nativeAd.responseInfo?.loadedAdapterResponseInfo?.adSourceName, network()))) }
            .withAdListener(
                AdMobInlineListener(
                    this,
                    callback
                )
            ).build().loadAd(AdRequest.Builder().build())
    }

    final override fun type(): AdType {
        return AdType.NATIVE
    }

    companion object {

        const val NONE = 0
    }
}
