/*
 * Reloads the bottom inline banner on a fixed interval in an endless loop that ends only when the
 * coroutine is cancelled. Each cycle adds the interval to the shared counter. Once the total
 * reaches the collapsible threshold, that cycle requests a bottom-collapsible banner and resets
 * the counter to zero.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import android.view.View
import com.example.app_draw_sketch.data.model.firebase.BannerRefresh
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.inline.BannerCollapsible
import dev.norletor.haki.ads.inline.DefaultInlineAd
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

internal suspend fun DrawSketchFragment.refreshBanner(
    bannerRefresh: BannerRefresh,
    bannerCounter: Ref.IntRef,
    gl: View
) {
    // The first reload waits one full interval.
    delay(bannerRefresh.banner.toLong())
    while (true) {
        // Starting from 0, with banner 30 and collapsible 90, the third cycle reaches 90, so it
        // requests a collapsible banner.
        bannerCounter.element = bannerRefresh.banner + bannerCounter.element
        // Once the accumulated time reaches the collapsible threshold, show a collapsible banner and restart counting
        val isBottom = bannerCounter.element >= bannerRefresh.collapsible
        if (isBottom) bannerCounter.element = 0
        val placement = HakiSdk.getPlacement("scDrawSketch_INLINE_Bottom").banner(
            collapsible = if (isBottom) BannerCollapsible.Position.BOTTOM else null
        )
        val activity = requireActivity()
        val listener = DefaultInlineAd(null)
        SetupInlineAdAction(gl, this@refreshBanner).invoke(listener)
        placement.getView(activity, null, listener)

        delay(bannerRefresh.banner.toLong())
    }
}
