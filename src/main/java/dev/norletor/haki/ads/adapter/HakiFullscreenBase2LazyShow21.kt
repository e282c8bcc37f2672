/*
 * A no-argument function whose invoke always throws NullPointerException and never returns.
 */
package dev.norletor.haki.ads.adapter

internal class HakiFullscreenBase2LazyShow21 : () -> Any? {
    override fun invoke(): Any? {
        throw NullPointerException()
    }
}
