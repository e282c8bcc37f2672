package dev.norletor.haki.ads.inline

import dev.norletor.haki.ads.base.AdResult
import dev.norletor.haki.ads.base.SuccessResult

// Shows the refreshed ad in the view, then forwards the result
internal class RefreshResultCallback(
    private val adView: InlineAdView,
    private val callback: (AdResult) -> Unit
) : (AdResult) -> Unit {
    override fun invoke(result: AdResult) {
        // Only a success changes the view here; otherwise the current child stays.
        if (result is SuccessResult) {
            val view = result.toView(adView.context)
            adView.showChild(view)
        }
        // Runs for every result, after the view is updated.
        callback.invoke(result)
    }
}
