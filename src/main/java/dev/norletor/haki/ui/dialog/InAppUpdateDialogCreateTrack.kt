/*
 * Logs the tag to Timber and the crash reporter, plus a Timber warning that carries any throwable.
 */
package dev.norletor.haki.ui.dialog

import analytics.CrashReporter
import android.os.Bundle
import dev.norletor.haki.HakiSdk
import timber.log.Timber

internal fun trackCreateError(tag: String, throwable: Throwable?) {
    val inAppUpdateLog = CrashReporter.getInstance()
    val bundle = Bundle()
    // The Bundle is always new and empty, so the tag "create" gives "create ".
    val updateJson = if (bundle.isEmpty) "" else HakiSdk.gson.toJson(bundle)
    val message = "$tag $updateJson"
    Timber.i(message)
    inAppUpdateLog.log(message)
    throwable?.let { Timber.Forest.w(it, it.message) }
}
