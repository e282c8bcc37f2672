/*
 * Registers a lifecycle listener on an inline ad delegate. On a successful load it shows the
 * result's view inside the given view.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import android.view.View
import dev.norletor.haki.ads.base.SuccessResult
import dev.norletor.haki.ads.inline.InlineAdDelegate
import dev.norletor.haki.ads.inline.InlineAdView

class SetupInlineAdAction(private val view: View, private val fragment: DrawSketchFragment): (InlineAdDelegate) -> Unit {
    override fun invoke(content: InlineAdDelegate) {
        content.lifecycleListener = { result ->
            if (result is SuccessResult) {
                // If the view is not an InlineAdView this is null, and nothing is shown.
                val inlineAdView = view as? InlineAdView
                // The context is null if the result arrives after the fragment is detached.
                fragment.context?.let { inlineAdView?.showChild(result.toView(it)) }
            }
        }
    }
}
