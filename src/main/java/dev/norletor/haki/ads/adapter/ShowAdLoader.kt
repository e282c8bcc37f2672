/*
 * A suspending, invokable loader whose call yields a LoadResult.
 */
package dev.norletor.haki.ads.adapter

import dev.norletor.haki.ads.base.LoadResult

internal class ShowAdLoader {
    public suspend operator fun invoke(): LoadResult {
        throw NullPointerException()
    }
}
