/*
 * A load-result callback that does nothing with the result.
 */
package dev.norletor.haki.ads.adapter

import dev.norletor.haki.ads.base.LoadResult

internal object IgnoreLoadResult : (LoadResult) -> Unit {
    override fun invoke(result: LoadResult) = Unit
}
