/*
 * A handler taking any value, matching the (Any) -> Unit callback shape.
 */
package dev.norletor.haki.ads.adapter

internal class LazyShowTimeoutHandler : (Any) -> Unit {
    override fun invoke(it: Any) {
        throw NullPointerException()
    }
}
