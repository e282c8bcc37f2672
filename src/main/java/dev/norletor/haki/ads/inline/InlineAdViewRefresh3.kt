/*
 * Sets up a DefaultInlineAd so that refresh results appear in the view.
 */
package dev.norletor.haki.ads.inline

import dev.norletor.haki.ads.base.AdResult

internal class RefreshWrapConfig(
    private val adView: InlineAdView,
    private val callback: (AdResult) -> Unit
) : (DefaultInlineAd) -> Unit {
    override fun invoke(wrap: DefaultInlineAd) {
        val listener = RefreshResultCallback(adView, callback)
        // Replaces any earlier lifecycleListener on the adapter.
        wrap.lifecycleListener = listener
    }
}
