/*
 * Wraps a FailedLoad's error code in a LoadFailed with a null second field and hands it to the
 * callback.
 */
package dev.norletor.haki.ads.adapter

import dev.norletor.haki.ads.base.FailedLoad
import dev.norletor.haki.ads.base.LoadFailed

internal class AddOnCompletedFailure(private val callback: (Any) -> Unit) : (FailedLoad) -> Unit {
    override fun invoke(failed: FailedLoad) {
        callback.invoke(LoadFailed(failed.errorCode, null))
    }
}
