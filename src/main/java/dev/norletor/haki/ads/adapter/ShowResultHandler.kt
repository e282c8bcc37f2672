/*
 * A callback object for AdResult values, matching the (AdResult) -> Unit shape.
 */
package dev.norletor.haki.ads.adapter

import dev.norletor.haki.ads.base.AdResult

internal class ShowResultHandler : (AdResult) -> Unit {
    override fun invoke(it: AdResult) {
        throw NullPointerException()
    }
}
