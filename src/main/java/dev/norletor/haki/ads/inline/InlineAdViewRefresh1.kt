package dev.norletor.haki.ads.inline

import dev.norletor.haki.ads.base.AdResult

// No-op result callback of InlineAdView.refresh
internal object RefreshDefaultCallback : (AdResult) -> Unit {
    /**
     * Ignores every result, whether success or failure.
     */
    override fun invoke(result: AdResult) {}
}
