package dev.norletor.haki.ads.adapter.applovin

import android.view.View
import dev.norletor.haki.ads.inline.InlineCallbackGroup

class ApplovinBannerLoadCallback(private val callback: InlineCallbackGroup?) : (View) -> Unit {
    override fun invoke(view: View) {
        // Forwards only to onImpression. When callback is null, this does nothing.
        callback?.onImpression()
    }
}
