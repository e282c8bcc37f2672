package dev.norletor.haki.ads.adapter.applovin

import android.view.View
import dev.norletor.haki.ads.inline.InlineImpressionCallback

class ApplovinNativeLoadedCallback(private val callback: InlineImpressionCallback?) : (View) -> Unit {
    override fun invoke(view: View) {
       // Forwards only onImpression. When callback is null, this does nothing.
       callback?.onImpression()
    }
}
