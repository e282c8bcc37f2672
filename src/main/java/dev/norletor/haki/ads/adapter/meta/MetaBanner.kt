/*
 * Loads a Meta Audience Network banner with a height of 50 and hands the loaded AdView back as the
 * inline view. loadAd builds the AdView and attaches a MetaBannerLoadListener that holds the
 * callbacks, this adapter and the view. createView is then called with the loaded result, returns
 * that same AdView and destroys it once the view is detached.
 */
package dev.norletor.haki.ads.adapter.meta

import dev.norletor.haki.entry.HakiToast

import android.app.Activity
import android.view.View
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.LoadedResult
import dev.norletor.haki.ads.inline.InlineAd
import dev.norletor.haki.ads.inline.InlineAdListener
import dev.norletor.haki.ads.inline.InlineCallbackGroup
import dev.norletor.haki.plugin.LogTagDelegate
import dev.norletor.haki.extension.doOnDetach
import timber.log.Timber

open class MetaBanner(unitId: String) : MetaBaseAdapter(unitId), InlineAd {

    final override val log: Timber.Tree by LogTagDelegate("MetaBanner")

    final override fun createView(
        context: Activity,
        loadedAd: LoadedResult,
        adListener: InlineAdListener?
    ): View {
        val ad = loadedAd.result
        try {
            if (ad is AdView) {
                // the banner is destroyed together with its view
                ad.doOnDetach {
                    ad.destroy()
                }
                return ad
            }
        } catch (e: Throwable) {
            if (HakiSdk.isDebug()) {
                HakiToast.showError(e, HakiSdk.getContext())
            }
            Timber.e(e)
        }
        // This is reached only when the result is not an AdView or the hook threw; a result that
        // is not a View makes this cast throw.
        return ad as View
    }

    final override fun loadAd(
        context: Activity,
        callbacks: InlineCallbackGroup,
        adListener: InlineAdListener?
    ) {
        val adView = createAdView(context)
        val loadListener = MetaBannerLoadListener(callbacks, this, adView)
        adView.loadAd(
            adView.buildLoadAdConfig()
                .withAdListener(loadListener).build()
        )
    }

    /**
     * The method is open, so subclasses can build a different AdView; loadAd always loads through
     * whatever this returns.
     */
    open fun createAdView(context: Activity): AdView {
        // Debug builds prefix the unit id with a fixed tag and '#', and release builds pass the
        // unit id unchanged.
        val id = if (HakiSdk.isDebug()) {
            "IMG_16_9_APP_INSTALL#$unitId"
        } else {
            unitId
        }
        log.d("getAdView: id: $id")
        return AdView(context, id, AdSize.BANNER_HEIGHT_50)
    }

    override fun type() = AdType.BANNER
}
