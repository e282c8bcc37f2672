/*
 * An AdResult callback whose invoke always throws NullPointerException, whatever its argument.
 */
package dev.norletor.haki.ads.adapter

import dev.norletor.haki.ads.base.AdResult

internal class HakiFullscreenBase2Show12 : (AdResult) -> Unit {
    override fun invoke(result: AdResult) {
        throw NullPointerException()
    }
}
