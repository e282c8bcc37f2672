/*
 * Pairs a primary fullscreen controller with a fallback one, and starts every show or lazyShow on
 * the primary. If the primary reports LoadFailed and HakiPreferences.factoryUsingFallback() is on,
 * the same request is repeated once on the fallback, using the fallback timeout from
 * HakiPreferences. Any other result, or a failure while fallback is off, goes straight to the
 * caller's onLifecycleCompleted. load touches only the primary.
 */
package dev.norletor.haki.ads.factory

import android.app.Activity
import android.app.Dialog
import dev.norletor.haki.ads.base.AdResult
import dev.norletor.haki.ads.base.LoadFailed
import dev.norletor.haki.ads.fullscreen.FullscreenAdCallback
import dev.norletor.haki.ads.fullscreen.FullscreenAdController
import dev.norletor.haki.entry.HakiPreferences
import dev.norletor.haki.plugin.LogTagDelegate

abstract class HakiFullscreen(
    unit: FullscreenAdController,
    fallback: FullscreenAdController
) : FallbackAdUnit<FullscreenAdController>(unit, fallback), FullscreenAdController {

    private val log by LogTagDelegate("HakiFullscreen")

    override fun show(activity: Activity, dialog: Dialog?, listener: FullscreenAdCallback?, timeout: Long?, onLifecycleCompleted: (AdResult) -> Unit) {
        log.d("show: unit={$unit}, fallback=$fallback, activity=$activity, timeout=$timeout, dialog=$dialog, listener=$listener, onLifecycleCompleted=$onLifecycleCompleted")
        unit.show(activity, dialog, listener, timeout) {
            // A failed primary unit is retried on the fallback unit when enabled
            if (it is LoadFailed) {
                // The preference is read when the primary reports its result, not when show is
                // called, so a change made in between takes effect.
                if (HakiPreferences.factoryUsingFallback()) {
                    log.w("show fallback: unit={$unit}, fallback=$fallback activity=$activity, timeout=$timeout, dialog=$dialog, listener=$listener, onLifecycleCompleted=$onLifecycleCompleted")
                    // The caller's timeout is replaced by fullscreenFallbackTimeout(), and
                    // onLifecycleCompleted is passed on as is, so whatever the fallback reports,
                    // success or LoadFailed, is final and nothing further is tried.
                    fallback.show(activity, dialog, listener, HakiPreferences.fullscreenFallbackTimeout(), onLifecycleCompleted)
                } else onLifecycleCompleted(it)
            } else onLifecycleCompleted(it)
        }
    }

    override fun load(activity: Activity, onCompleted: ((AdResult) -> Unit)?) {
        // Only the primary is preloaded here; the fallback gets no load call from this method.
        unit.load(activity, onCompleted)
    }

    override fun lazyShow(
        activity: Activity,
        dialog: Dialog?,
        listener: FullscreenAdCallback?,
        timeout: Long?,
        onLifecycleCompleted: (AdResult) -> Unit
    ) {
        log.d("lazyShow: unit={$unit}, fallback=$fallback, activity=$activity, timeout=$timeout, dialog=$dialog, listener=$listener, onLifecycleCompleted=$onLifecycleCompleted")
        // Follows the same rule as show: a LoadFailed moves to fallback.lazyShow only when the
        // preference is on.
        unit.lazyShow(activity, dialog, listener, timeout) {
            if (it is LoadFailed) {
                if (HakiPreferences.factoryUsingFallback()) {
                    log.w("lazyShow fallback: unit={$unit}, fallback=$fallback activity=$activity, timeout=$timeout, dialog=$dialog, listener=$listener, onLifecycleCompleted=$onLifecycleCompleted")
                    fallback.lazyShow(activity, dialog, listener, HakiPreferences.fullscreenFallbackTimeout(), onLifecycleCompleted)
                } else onLifecycleCompleted(it)
            } else onLifecycleCompleted(it)
        }
    }
}
