/*
 * A callback on any value whose invoke always throws NullPointerException.
 */
package dev.norletor.haki.ads.adapter

internal class HakiFullscreenBase2LazyShowTimeoutHandler1 : (Any) -> Unit {
    override fun invoke(value: Any) {
        throw NullPointerException()
    }
}
