/*
 * Passes every result straight to the wrapped block and does nothing else.
 */
package dev.norletor.haki.ads.mixin

import dev.norletor.haki.ads.base.AdResult

internal class PlacementTrackerShowLambda(private val block: Function1<AdResult, Unit>) :
    Function1<AdResult, Unit> {
    override operator fun invoke(it: AdResult) {
        block(it)
    }
}
