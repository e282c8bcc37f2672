/*
 * Wraps a FailedResult's error code in a LoadFailed with a null second field and passes it to the
 * shared callback.
 */
package dev.norletor.haki.ads.adapter

import dev.norletor.haki.ads.base.FailedResult
import dev.norletor.haki.ads.base.LoadFailed

internal class AddOnCompletedError(private val callback: (Any) -> Unit) : (FailedResult) -> Unit {
    override fun invoke(result: FailedResult) {
        callback.invoke(LoadFailed(result.errorCode, null))
    }
}
