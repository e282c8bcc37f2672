/*
 * Wraps a placement's ad so that each show or view request also starts loading the next ad, and
 * attaches an AdReloadListener that loads again after a fullscreen ad is dismissed or an inline
 * view is ready. Two companion checks gate these loads: shouldPreload covers the load issued
 * alongside a request, and shouldReload covers the load issued from the listener. Both combine a
 * per-type global preference with the placement's own flag. The fullscreen paths cast ad to
 * FullscreenAd and getView casts it to InlineAd, so the placement's ad must match the entry point
 * used.
 */
package dev.norletor.haki.ads.mixin

import android.app.Activity
import android.app.Dialog
import android.view.View
import dev.norletor.haki.ads.base.AdResult
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.fullscreen.FullscreenAd
import dev.norletor.haki.ads.fullscreen.FullscreenAdCallback
import dev.norletor.haki.ads.fullscreen.FullscreenCallbackFactory
import dev.norletor.haki.ads.inline.InlineAd
import dev.norletor.haki.ads.inline.InlineAdListener
import dev.norletor.haki.ads.inline.InlineImpressionCallback
import dev.norletor.haki.ads.inline.InlineCallbackFactory
import dev.norletor.haki.controller.placement.Placement
import dev.norletor.haki.entry.HakiPreferences
import dev.norletor.haki.plugin.LogTagDelegate
import timber.log.Timber

/**
 * Adds preload and reload behaviour on top of AbstractAdWrapper and reuses its placement, ad and
 * show and view logic.
 */
class AdPreloader(
    placement: Placement,
    tracker: PlacementTracker
) : AbstractAdWrapper(placement, tracker) {
    companion object {
        /**
         * For the seven listed types, the result is true only when both the type's global reload
         * preference and placement.reload are on. For example, an INTERSTITIAL with
         * reloadInterstitial disabled and placement.reload true returns false. BANNER_COLLAPSIBLE
         * always returns false, and any other type follows placement.reload alone.
         */
        fun shouldReload(preloader: AdPreloader, placement: Placement): Boolean {
            return when (placement.adType.get()) {
                AdType.INTERSTITIAL -> {
                    HakiPreferences.reloadInterstitial.isEnabled() &&
                        placement.reload.get()
                }

                AdType.APP_OPEN -> {
                    HakiPreferences.reloadAppOpen.isEnabled() &&
                        placement.reload.get()
                }

                AdType.REWARDED -> {
                    HakiPreferences.reloadRewarded.isEnabled() &&
                        placement.reload.get()
                }

                AdType.REWARDED_INTERSTITIAL -> {
                    HakiPreferences.reloadRewardedInterstitial.isEnabled() &&
                        placement.reload.get()
                }

                AdType.BANNER -> {
                    HakiPreferences.reloadBanner.isEnabled() &&
                        placement.reload.get()
                }

                AdType.BANNER_RECTANGLE -> {
                    HakiPreferences.reloadBannerRectangle.isEnabled() &&
                        placement.reload.get()
                }

                AdType.NATIVE -> {
                    HakiPreferences.reloadNative.isEnabled() &&
                        placement.reload.get()
                }

                // Collapsible banners are excluded whatever the preference or placement flags say.
                AdType.BANNER_COLLAPSIBLE -> {
                    false
                }

                else -> placement.reload.get()
            }
        }

        /**
         * Mirrors shouldReload but reads the preload preferences and placement.preload.
         * BANNER_COLLAPSIBLE again always returns false, and unlisted types follow
         * placement.preload alone.
         */
        fun shouldPreload(placement: Placement): Boolean {
            return when (placement.adType.get()) {
                AdType.INTERSTITIAL -> {
                    HakiPreferences.preloadInterstitial.isEnabled() &&
                        placement.preload.get()
                }

                AdType.APP_OPEN -> {
                    HakiPreferences.preloadAppOpen.isEnabled() &&
                        placement.preload.get()
                }

                AdType.REWARDED -> {
                    HakiPreferences.preloadRewarded.isEnabled() &&
                        placement.preload.get()
                }

                AdType.REWARDED_INTERSTITIAL -> {
                    HakiPreferences.preloadRewardedInterstitial.isEnabled() &&
                        placement.preload.get()
                }

                AdType.BANNER -> {
                    HakiPreferences.preloadBanner.isEnabled() &&
                        placement.preload.get()
                }

                AdType.BANNER_RECTANGLE -> {
                    HakiPreferences.preloadBannerRectangle.isEnabled() &&
                        placement.preload.get()
                }

                AdType.NATIVE -> {
                    HakiPreferences.preloadNative.isEnabled() &&
                        placement.preload.get()
                }

                AdType.BANNER_COLLAPSIBLE -> {
                    false
                }

                else -> placement.preload.get()
            }
        }
    }

    /**
     * The log is tagged "AdPreloader" and is also used by AdReloadListener for its reload
     * messages.
     */
    override val log: Timber.Tree by LogTagDelegate("AdPreloader")

    /**
     * Passes the caller's callback and a new AdReloadListener bound to this preloader and the
     * activity to createDefault, so the listener can react to dismissal. The result goes to the
     * parent show.
     */
    override fun show(
        activity: Activity,
        dialog: Dialog?,
        callback: FullscreenAdCallback?,
        failedAt: Long?,
        onLifecycleCompleted: (AdResult) -> Unit
    ) {
        super.show(
            activity,
            dialog,
            FullscreenCallbackFactory.createDefault(callback, arrayOf(AdReloadListener(this, activity))),
            failedAt,
            onLifecycleCompleted
        )
        // The preload runs only after super.show has returned, and null is passed as the load's
        // second argument.
        if (shouldPreload(placement)) {
            log.d("pre-load placement $placement with ad: $ad")
            (ad as FullscreenAd).load(activity, null)
        }
    }

    /**
     * Follows the same steps as show, but goes through the parent's lazyShow.
     */
    override fun lazyShow(
        activity: Activity,
        dialog: Dialog?,
        callback: FullscreenAdCallback?,
        failedAt: Long?,
        onLifecycleCompleted: (AdResult) -> Unit
    ) {
        super.lazyShow(
            activity,
            dialog,
            FullscreenCallbackFactory.createDefault(callback, arrayOf(AdReloadListener(this, activity))),
            failedAt,
            onLifecycleCompleted
        )
        if (shouldPreload(placement)) {
            log.d("pre-load placement $placement with ad: $ad")
            (ad as FullscreenAd).load(activity, null)
        }
    }

    override fun getView(
        context: Activity,
        callback: InlineImpressionCallback?,
        listener: InlineAdListener?
    ): View {
        // Unlike the fullscreen paths, the preload starts before the parent builds the view.
        if (shouldPreload(placement)) {
            log.d("pre-load placement $placement with ad: $ad")
            (ad as InlineAd).load(context, null, null)
        }
        // Wraps the caller's impression callback together with an AdReloadListener, so onViewReady
        // can trigger a reload.
        return super.getView(context, InlineCallbackFactory.create(callback, arrayOf(AdReloadListener(this, context))), listener)
    }
}
