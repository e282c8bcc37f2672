/*
 * Makes an inline ad reload itself on a fixed timer when the placement's refresh settings are
 * active. getView builds the view through the base customizer and passes it a RefreshableInlineAd
 * that wraps the caller's listener. It then posts a loop onto the view that waits refreshInterval,
 * increments refreshCount and reloads the ad. The loop runs in the view's own scope.
 */
package dev.norletor.haki.ads.inline

import android.app.Activity
import android.view.View
import dev.norletor.haki.ads.mixin.AbstractAdWrapper
import dev.norletor.haki.controller.dto.InlineRefreshDTO
import dev.norletor.haki.controller.placement.Placement
import dev.norletor.haki.extension.launchInScope
import dev.norletor.haki.extension.viewScope
import dev.norletor.haki.plugin.LogTagDelegate
import kotlinx.coroutines.delay
import timber.log.Timber
import kotlin.time.Duration.Companion.seconds

internal class InlineRefresher(
    placement: Placement,
    wrapper: AbstractAdWrapper
) :
    BaseInlineCustomizer(placement, wrapper) {

    private val logger = LogTagDelegate("InlineRefresher")
    override val log: Timber.Tree by logger
    var refreshCount = 0
    /**
     * Null when the placement has no refresh settings; a non-null value of another type makes this
     * cast throw.
     */
    val refresh = placement.refresh.get() as InlineRefreshDTO?

    override fun getView(
        activity: Activity,
        adViewCallback: InlineImpressionCallback?,
        inlineAdListener: InlineAdListener?
    ): View {
        val inlineAdView = super.getView(
            activity,
            adViewCallback,
            RefreshableInlineAd(this, inlineAdListener)
        ) as InlineAdView
        // Only an isActive of exactly true starts the timer; a null refresh or a null flag leaves
        // the ad static.
        if (refresh?.isActive == true) {
            inlineAdView.post {
                // Reloads the ad in this container periodically while the view's scope is alive
                inlineAdView.viewScope().launchInScope {
                    while (true) {
                        delay(refreshInterval)
                        refreshCount++
                        inlineAdView.reload(activity, adViewCallback, inlineAdListener)
                    }
                }
            }
        }
        return inlineAdView
    }

    companion object {

        /**
         * 15 seconds as 15000 milliseconds, the unit that delay takes.
         */
        val refreshInterval = 15.seconds.inWholeMilliseconds
    }
}
