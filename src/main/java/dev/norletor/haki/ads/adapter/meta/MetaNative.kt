/*
 * Loads a Meta native ad and binds it into an inflated native template. loadAd creates a NativeAd
 * with a MetaNativeLoadListener. createView takes the loaded NativeAd and wraps the template in a
 * NativeAdLayout, fills its text, rating and call-to-action slots, and inserts Meta MediaViews for
 * the icon and the media. It then registers the layout for interaction; any result that is not a
 * NativeAd yields an empty InlineAdContainer.
 */
package dev.norletor.haki.ads.adapter.meta

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RatingBar
import android.widget.TextView
import com.ardrawing.sketch.anime.paint.R
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.google.android.gms.ads.nativead.NativeAdView
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.LoadedResult
import dev.norletor.haki.ads.inline.InlineAdContainer
import dev.norletor.haki.ads.inline.InlineAdListener
import dev.norletor.haki.ads.inline.InlineAdSource
import dev.norletor.haki.ads.inline.InlineCallbackGroup
import dev.norletor.haki.ads.inline.NativeTemplate
import dev.norletor.haki.ads.inline.NativeAdViews.findHeadlineView
import dev.norletor.haki.ads.inline.NativeAdViews.findViewOrLog

class MetaNative(unitId: String) : MetaBaseAdapter(unitId), InlineAdSource {

    /**
     * This default template is used whenever the listener supplies no layout.
     */
    val layoutId = NativeTemplate.SM1.layoutId

    override fun createView(
        context: Activity,
        loadedAd: LoadedResult,
        adListener: InlineAdListener?
    ): View {
        val ad = loadedAd.result
        if (ad is NativeAd) {
            val adLayout = NativeAdLayout(context)
            adLayout.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // Any earlier registration is cleared so that the same NativeAd can be bound again to
            // this fresh layout by registerViewForInteraction at the end.
            ad.unregisterView()
            // the listener's layout wins over the default template
            val usingLayout = adListener?.layout()?.layoutId ?: layoutId
            val inflate = LayoutInflater.from(context)
                .inflate(usingLayout, adLayout, false)
            // The template root must be a NativeAdView or this cast throws; its slots are assigned
            // below.
            val nativeAdView = inflate as NativeAdView
            adLayout.addView(nativeAdView)

            val ratingBar = findViewOrLog(context, nativeAdView, R.id.haki_ad_native_rating) as RatingBar?
            ratingBar?.visibility = View.VISIBLE
            // The rating is fixed at 5 and is not taken from the ad.
            ratingBar?.rating = 5.0f
            nativeAdView.starRatingView = ratingBar

            val adOptionsFrame = nativeAdView.findViewById<FrameLayout>(R.id.haki_ad_native_options_view)
            adOptionsFrame?.let {
                val adOptionsView = AdOptionsView(context, ad, adLayout)
                // Clearing the frame before adding at index 0 keeps exactly one options view even
                // if the template already held children.
                it.removeAllViews()
                it.addView(adOptionsView, 0)
            }

            // If findHeadlineView returns null, this non-null cast throws and view creation fails.
            val titleView = findHeadlineView(context, nativeAdView) as TextView
            titleView.text = ad.adHeadline
            nativeAdView.headlineView = titleView

            val bodyView = findViewOrLog(context, nativeAdView, R.id.haki_ad_native_body) as TextView?
            bodyView?.let { body ->
                val v = if (ad.adBodyText.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                // A null or empty body hides the view with INVISIBLE, so it still keeps its layout
                // space.
                body.visibility = v
                body.text = ad.adBodyText
            }
            nativeAdView.bodyView = bodyView

            val advertiser: TextView? = nativeAdView.findViewById<TextView?>(R.id.haki_ad_native_advertiser)?.also {
                it.text = ad.advertiserName
            }
            nativeAdView.advertiserView = advertiser

            // The call-to-action button is required, so creation throws if it is missing. When the
            // ad has no call-to-action text, the button keeps whatever visibility the layout gives
            // it.
            val nativeAdCallToAction = findViewOrLog(context, nativeAdView, R.id.haki_ad_native_button) as Button?
                ?: throw Exception("R.id.ad_call_to_action not found")

            if (!ad.adCallToAction.isNullOrEmpty()) {
                nativeAdCallToAction.visibility = View.VISIBLE
                nativeAdCallToAction.text = ad.adCallToAction
            }
            nativeAdView.callToActionView = nativeAdCallToAction

            val nativeAdIcon = MediaView(context)
            nativeAdIcon.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )

            val adChoiceContainer  = findViewOrLog(context, nativeAdView, R.id.haki_ad_native_icon_container) as FrameLayout?
            adChoiceContainer?.removeAllViews()
            // This Meta MediaView is the icon view that is passed to registerViewForInteraction
            // below.
            adChoiceContainer?.addView(nativeAdIcon)

            val mediaView = MediaView(context)
            mediaView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )

            // The template's media slot is a Google MediaView, used here only as a container for
            // the Meta MediaView that renders the ad media.
            val media = findViewOrLog(context, nativeAdView, R.id.haki_ad_native_media) as com.google.android.gms.ads.nativead.MediaView?
            media?.removeAllViews()
            media?.addView(mediaView)

            // Registers the whole NativeAdView for clicks, with mediaView as the media and
            // nativeAdIcon as the icon, after both have been attached.
            ad.registerViewForInteraction(nativeAdView, mediaView, nativeAdIcon)
            return adLayout
        } else {
            return InlineAdContainer(context)
        }
    }

    override fun loadAd(
        context: Activity,
        callbacks: InlineCallbackGroup,
        adListener: InlineAdListener?
    ) {
        // Debug builds prefix the unit id with a fixed tag, and release builds use the unit id as
        // given.
        val id = if (HakiSdk.isDebug()) {
            "IMG_16_9_APP_INSTALL#$unitId"
        } else {
            unitId
        }
        timber.log.Timber.d("MetaNative: getAdView: id: $id")

        val nativeAd = NativeAd(context,  id)

        val nativeAdLoadListener = MetaNativeLoadListener(callbacks, this, nativeAd)
        nativeAd.loadAd(
            nativeAd.buildLoadAdConfig()
                .withAdListener(nativeAdLoadListener).build()
        )
    }

    override fun type() = AdType.NATIVE
}
