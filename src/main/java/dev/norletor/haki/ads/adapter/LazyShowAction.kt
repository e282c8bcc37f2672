/*
 * A parameterless action object, usable wherever a () -> Unit is expected.
 */
package dev.norletor.haki.ads.adapter

internal class LazyShowAction : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
