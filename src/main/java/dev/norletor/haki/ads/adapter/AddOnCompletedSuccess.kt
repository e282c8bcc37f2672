/*
 * Reports dismissal of the fullscreen ad to the callback as a new SuccessResult.
 */
package dev.norletor.haki.ads.adapter

import dev.norletor.haki.ads.base.SuccessResult

internal class AddOnCompletedSuccess(private val callback: (Any) -> Unit) : () -> Unit {
    override fun invoke() {
        callback.invoke(SuccessResult())
    }
}
