/*
 * Default adapter configuration that leaves the DefaultInlineAd as it is.
 */
package dev.norletor.haki.ads.inline

internal class WrapDefaultConfig() : (DefaultInlineAd) -> Unit {

    override fun invoke(wrap: DefaultInlineAd) {
        return
    }
}
