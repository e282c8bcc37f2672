/*
 * Result callback that ignores every result it receives.
 */
package dev.norletor.haki.ads.mixin

import dev.norletor.haki.ads.base.AdResult

internal object PlacementTrackerGetViewCallback : Function1<AdResult, Unit> {
    override operator fun invoke(result: AdResult) = Unit
}
