/*
 * Sets a delegate's lifecycle listener to the callback that ignores every result.
 */
package dev.norletor.haki.ads.mixin

import dev.norletor.haki.ads.inline.InlineAdDelegate

internal object PlacementTrackerWrapLambda : Function1<InlineAdDelegate, Unit> {
    override operator fun invoke(delegate: InlineAdDelegate) {
        delegate.lifecycleListener = PlacementTrackerGetViewCallback
    }
}
