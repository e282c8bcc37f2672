/*
 * When invoked, passes the captured view to the result's listener if it is an
 * InlineImpressionCallback, then asks the view's root to lay out again.
 */
package dev.norletor.haki.ads.adapter

import android.view.View
import dev.norletor.haki.ads.base.LoadedResult
import dev.norletor.haki.ads.inline.InlineImpressionCallback

internal class InflatedViewCallback(
    private val result: LoadedResult,
    private val view: View
) : (View) -> Unit {
    /**
     * The view passed in is ignored; only the view given at construction is used.
     */
    override fun invoke(it: View) {
        (result.listener as? InlineImpressionCallback)?.onViewReady(view)
        view.rootView?.requestLayout()
    }
}
