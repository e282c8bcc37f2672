/*
 * A callback object for LoadResult values, matching the (LoadResult) -> Unit shape.
 */
package dev.norletor.haki.ads.adapter

import dev.norletor.haki.ads.base.LoadResult

internal class LoaderResultHandler : (LoadResult) -> Unit {
    override fun invoke(result: LoadResult) {
        throw NullPointerException()
    }
}
