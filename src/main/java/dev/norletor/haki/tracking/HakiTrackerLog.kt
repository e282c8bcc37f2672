/*
 * Builds a payload by applying the caller's block to a fresh TrackingBuilder, then writes one line
 * of tag plus JSON to Timber and the crash reporter, with a warning if a throwable is passed.
 */
package dev.norletor.haki.tracking

import dev.norletor.haki.extension.launchInScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import analytics.CrashReporter
import dev.norletor.haki.HakiSdk
import tracking.TrackingBuilder
import timber.log.Timber

internal fun trackLog(tag: String, block: TrackingBuilder.() -> Unit, throwable: Throwable?) {
    val inAppUpdateLog = CrashReporter.getInstance()
    val builder = TrackingBuilder()
    block(builder)
    val bundle = builder.bundle
    // An empty bundle gives no JSON, so the tag "boot" yields "boot " with a trailing space.
    val updateJson = if (bundle.isEmpty) "" else HakiSdk.gson.toJson(bundle)
    val message = "$tag $updateJson"
    Timber.i(message)
    inAppUpdateLog.log(message)
    throwable?.let { Timber.Forest.w(it, it.message) }
}

/**
 * trackLog on an IO coroutine (the form the SDK's Java classes use).
 */
fun launchTrackLog(tag: String, throwable: Throwable?) = CoroutineScope(Dispatchers.IO).launchInScope { trackLog(tag, {}, throwable) }
