/*
 * A LoadResult callback whose invoke always throws NullPointerException, whatever its argument.
 */
package dev.norletor.haki.ads.adapter

import dev.norletor.haki.ads.base.LoadResult

internal class HakiFullscreenBase2LazyShow2 : (LoadResult) -> Unit {
    override fun invoke(it: LoadResult) {
        throw NullPointerException()
    }
}
