/*
 * Coroutine helpers: a callback wait bounded by a timeout, a block rerun on each return to a
 * lifecycle state after the first, and a fire-and-forget log of a message and optional exception.
 */
package dev.norletor.haki.extension

import android.os.Bundle
import analytics.CrashReporter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import dev.norletor.haki.HakiSdk
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

/**
 * Suspends until [block] resumes the continuation, or returns null when [timeout] runs out first.
 */
suspend fun <T> suspendCoroutineWithTimeout(
    timeout: Long,
    block: (Continuation<T>) -> Unit
): T? {
    // Held outside the timeout block, so a null return can mean either a timeout or a null value
    // passed by block.
    var result: T? = null
    withTimeoutOrNull(timeout) {
        result = suspendCancellableCoroutine<T> {
            block(it)
        }
    }
    return result
}

/**
 * Runs [block] every time the lifecycle reaches [state], except for the first time.
 */
suspend fun LifecycleOwner.repeatOnNextLifecycleState(
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
) {
    // Kept outside the repeated block so it persists across restarts; with STARTED, the first
    // start is skipped and each later restart runs block.
    var isStarted = false
    repeatOnLifecycle(state) {
        if (!isStarted) {
            isStarted = true
        } else {
            block()
        }
    }
}

fun CoroutineScope.ignoreCrash(s: String, e: Exception?) {
    launch {
        val crashReporter = CrashReporter.getInstance()
        val bundle = Bundle()
        val builder = StringBuilder()
        // The bundle was just created, so size() is 0 and the logged text is s followed by one
        // space.
        builder.append(s).append(' ')
        val text = builder.append(if (bundle.size() > 0) HakiSdk.gson.toJson(bundle) else "").toString()
        Timber.i(text)
        crashReporter.log(text)
        if (e != null) {
            Timber.e(e, e.message)
        }
    }
}
