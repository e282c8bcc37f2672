/*
 * Loads Pangle native ads and renders them into an inflated NativeAdView layout. loadAd sends the
 * request and leaves the outcome to NativeAdLoadListener. createView later takes that
 * LoadedResult, fills the layout's rating, advertiser, privacy-logo, headline, body, button, icon
 * and media slots from the ad's data, and collects views into clickable and non-clickable lists.
 * Only after every slot is filled are those lists registered with the ad for clicks and
 * impressions. The icon image is downloaded asynchronously, so it can appear after the view has
 * been returned.
 */
package dev.norletor.haki.ads.adapter.pangle

import android.app.Activity
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import com.ardrawing.sketch.anime.paint.R
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.LoadedResult
import dev.norletor.haki.ads.inline.InlineAdContainer
import dev.norletor.haki.ads.inline.InlineAdListener
import dev.norletor.haki.ads.inline.InlineAdSource
import dev.norletor.haki.ads.inline.InlineCallbackGroup
import dev.norletor.haki.ads.inline.InlineImpressionCallback
import dev.norletor.haki.ads.inline.NativeAdViews
import dev.norletor.haki.ads.inline.NativeTemplate
import dev.norletor.haki.extension.launchInScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.net.HttpURLConnection
import java.net.URL

class PangleNative(
    unitId: String,
) : PangleBaseAdapter(unitId),
    InlineAdSource {
    /**
     * Used whenever the listener supplies no layout.
     */
    val defaultLayoutId: Int = NativeTemplate.SM1.layoutId

    override fun loadAd(
        context: Activity,
        callback: InlineCallbackGroup,
        adListener: InlineAdListener?,
    ) {
        val request = PAGNativeRequest()
        // Only unitId, the callback and this unit reach the SDK; context and adListener play no
        // part in the load.
        PAGNativeAd.loadAd(unitId, request, NativeAdLoadListener(callback, this))
    }

    override fun createView(
        context: Activity,
        loadedAd: LoadedResult,
        adListener: InlineAdListener?,
    ): View {
        // A result that is not a PAGNativeAd skips all rendering and falls through to the empty
        // container at the end.
        val loadedNativeAd = loadedAd.result as? PAGNativeAd
        loadedNativeAd?.let { nativeAd ->
            val clickableViews = mutableListOf<View>()
            val nonClickableViews = mutableListOf<View>()
            val inflater = LayoutInflater.from(context)
            // With no listener, or a listener whose layout() is null, the SM1 template's layout is
            // used.
            val layoutId = adListener?.layout()?.layoutId ?: defaultLayoutId
            // The layout's root must be a NativeAdView, or this cast throws. It is inflated
            // without a parent, so the caller attaches it.
            val adView = inflater.inflate(layoutId, null) as NativeAdView

            NativeAdViews.findViewOrLog(
                context,
                adView,
                R.id.haki_ad_native_rating,
            )?.let { ratingBar ->
                ratingBar as RatingBar
                // The rating bar is always shown with a fixed five-star value. A missing bar still
                // assigns null to starRatingView.
                ratingBar.visibility = View.VISIBLE
                ratingBar.rating = 5f
                ratingBar
            }.let { ratingBarView ->
                adView.starRatingView = ratingBarView
            }

            adView.findViewById<TextView?>(R.id.haki_ad_native_advertiser)?.apply {
                // The advertiser slot is always hidden; a missing view assigns null.
                visibility = View.GONE
            }.let { advertiserView ->
                adView.advertiserView = advertiserView
            }

            adView.findViewById<android.widget.FrameLayout?>(R.id.haki_ad_native_options_view)?.apply {
                // The SDK's ad logo fills the options frame, and tapping the frame opens the ad's
                // privacy screen. This frame is kept out of both interaction lists.
                addView(nativeAd.nativeAdData.adLogoView, android.widget.FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.MATCH_PARENT, android.widget.FrameLayout.LayoutParams.MATCH_PARENT))
                setOnClickListener { nativeAd.showPrivacyActivity() }
            }

            adView.apply {
                (NativeAdViews.findHeadlineView(context, adView) as TextView).let { headlineView ->
                    headlineView.text = nativeAd.nativeAdData.title
                    // The layout must contain a headline TextView, because the non-null cast above
                    // throws when the lookup returns null.
                    clickableViews.add(headlineView)
                    adView.headlineView = headlineView
                }
            }

            adView.apply {
                NativeAdViews.findViewOrLog(
                    context,
                    adView,
                    R.id.haki_ad_native_body,
                )?.let { bodyView ->
                    bodyView as TextView
                    bodyView.visibility =
                        if (nativeAd.nativeAdData.description
                                .isNullOrEmpty()
                        ) {
                            // INVISIBLE rather than GONE keeps the body's space in the layout when
                            // the description is null or empty.
                            View.INVISIBLE
                        } else {
                            View.VISIBLE
                        }
                    bodyView.text = nativeAd.nativeAdData.description
                    clickableViews.add(bodyView)
                    bodyView
                }.let { bodyView ->
                    adView.bodyView = bodyView
                }
            }

            adView.run {
                NativeAdViews.findViewOrLog(
                    context,
                    adView,
                    R.id.haki_ad_native_button,
                )?.let { buttonView ->
                    buttonView as Button
                    // When buttonText is null, the button keeps whatever visibility the layout
                    // gave it.
                    nativeAd.nativeAdData.buttonText?.let {
                        buttonView.visibility = View.VISIBLE
                        buttonView.text = it
                    }
                    clickableViews.add(buttonView)
                    // The button is placed in both lists passed to registerViewForInteraction.
                    nonClickableViews.add(buttonView)
                    buttonView
                } ?: throw Exception("R.id.ad_call_to_action not found")
            }.let { buttonView ->
                adView.callToActionView = buttonView
            }

            adView.apply {
                val iconImageView =
                    NativeAdViews.findViewOrLog(
                        context,
                        adView,
                        R.id.haki_ad_native_icon,
                    ) as ImageView?
                iconImageView?.let { icon ->
                    if (nativeAd.nativeAdData.icon == null) {
                        // With no icon data the slot is hidden. With icon data but a null
                        // imageUrl, the view is left as the layout set it.
                        icon.visibility = View.GONE
                    } else {
                        val nativeAdIcon = nativeAd.nativeAdData.icon
                        if (nativeAdIcon.imageUrl != null) {
                            // Download the icon off the main thread, then show it on the main thread
                            CoroutineScope(Dispatchers.IO).launchInScope {
                                val connection = URL(nativeAd.nativeAdData.icon.imageUrl).openConnection() as HttpURLConnection
                                connection.doInput = true
                                connection.connect()
                                // The decoded bitmap is handed to the main thread because views
                                // may only be touched there.
                                val iconBitmap = BitmapFactory.decodeStream(connection.inputStream)
                                withContext(Dispatchers.Main) {
                                    icon.setImageBitmap(iconBitmap)
                                    icon.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                    // The icon joins the clickable list whether or not an image was loaded.
                    clickableViews.add(icon)
                }
                // Assigns null when the layout has no icon view.
                adView.iconView = iconImageView
            }

            adView.apply {
                (
                    NativeAdViews.findViewOrLog(
                        context,
                        adView,
                        R.id.haki_ad_native_media,
                    ) as MediaView?
                )?.also { mediaView ->
                    val nativeMediaView = nativeAd.nativeAdData.mediaView
                    if (nativeMediaView != null) {
                        // Clears earlier content so the slot holds only the SDK's media view.
                        mediaView.removeAllViews()
                        // A View can have only one parent, so the SDK view is detached from any
                        // earlier container before it is added here.
                        if (nativeAd.nativeAdData.mediaView.parent != null) {
                            (nativeAd.nativeAdData.mediaView.parent as ViewGroup).removeView(nativeAd.nativeAdData.mediaView)
                        }
                        mediaView.addView(nativeAd.nativeAdData.mediaView)
                    }
                    // The slot is clickable even when the ad supplies no media view.
                    clickableViews.add(mediaView)
                }.let {
                    adView.mediaView = it
                }
            }?.apply {
                // Registration runs last so both lists hold every collected view. The listener on
                // loadedAd must be an InlineImpressionCallback, or this cast throws.
                nativeAd.registerViewForInteraction(
                    adView,
                    clickableViews,
                    nonClickableViews,
                    null,
                    NativeAdCallback(loadedAd.listener as InlineImpressionCallback),
                )
            }
            return adView
        } ?: run {
            // Reached only when the result is not a PAGNativeAd. An empty container is returned
            // instead of an ad view.
            return InlineAdContainer(context)
        }
    }

    override fun type(): AdType {
        return AdType.NATIVE
    }
}
