/*
 * Loads an inline ad into an InlineAdView and reports the outcome to the request's listener. The
 * preloaded slot is taken from the loader when allowed; otherwise a new slot is started that wraps
 * loadWithCallback in a coroutine. A placeholder is shown while the slot is still loading. The
 * code then uses the completed result or waits up to the configured inline timeout. A supplied
 * impression handler joins the result's shared callback group and is given the results and errors
 * the group has already delivered. A loaded result is inflated and shown; a failure or a timeout
 * is reported as LoadFailed.
 */
package dev.norletor.haki.ads.adapter

import android.app.Activity
import dev.norletor.haki.ads.base.ErrorCode
import dev.norletor.haki.ads.base.FailedLoad
import dev.norletor.haki.ads.base.LoadFailed
import dev.norletor.haki.ads.base.LoadResult
import dev.norletor.haki.ads.base.LoadedResult
import dev.norletor.haki.ads.base.SuccessResult
import dev.norletor.haki.ads.inline.InlineAdListener
import dev.norletor.haki.ads.inline.InlineAdView
import dev.norletor.haki.ads.inline.InlineCallbackGroup
import dev.norletor.haki.ads.inline.InlineImpressionCallback
import dev.norletor.haki.ads.helper.AsyncAdLoader
import dev.norletor.haki.ads.helper.LoadSlot
import dev.norletor.haki.ads.helper.asyncLoader
import dev.norletor.haki.ads.helper.awaitValue
import dev.norletor.haki.entry.HakiPreferences
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun HakiInlineBase.loadAndShow(
    request: InlineAdListener?,
    activity: Activity,
    view: InlineAdView,
    handler: InlineImpressionCallback?
) {
    // a banner with a supplied ad size and a collapsible ad never take the cached slot
    val useCached = !((type().isBanner && request?.layout()?.adSize != null) || type().isCollapsible)
    // Clearing the cached slot as it is taken means a later call cannot reuse the same slot.
    val slot = if (useCached) loader.cachedSlot.also { loader.cachedSlot = null } else null

    log.d("getView: load ad: slot $slot")

    // A cached slot that reports isReady is dropped and a new slot is started in its place, as
    // also happens when there is no cached slot.
    val currentSlot = slot?.let {
        if (it.isReady()) null else it
    } ?: loader.newSlot(activity) {
        // suspendCoroutine turns the callback-based load into a suspending one that resumes with
        // the LoadResult.
        suspendCoroutine { continuation ->
            loadWithCallback(activity, handler, request) { continuation.resume(it) }
        }
    }.also {
            log.d("getView: load new slot $it")
        }
    // The placeholder is posted only when the slot has not completed yet.
    if (!currentSlot.value.isCompleted) {
        // still loading
        view.post(PlaceholderLoader(request, this, view))
    }

    val result = if (currentSlot.value.isCompleted) {
        log.d("getView: using preload from $currentSlot")
        // An already completed slot is read at once, without waiting or a timeout.
        currentSlot.value.getCompleted() as LoadResult
    } else {
        log.d("getView: waiting load $currentSlot")
        // A null return falls through to the timeout branch below.
        currentSlot.awaitValue(HakiPreferences.inlineTimeout.value)
    }

    // join the shared callback group and replay what it has already delivered
    if (handler != null) {
        (result?.listener as? InlineCallbackGroup)?.let { group ->
            if (handler !in group.callbacks) {
                // The callbacks array is replaced with a copy that includes the handler; the
                // handler is added only once.
                group.callbacks = group.callbacks.toMutableList().apply { add(handler) }.toTypedArray()
                // This replays the earlier results and errors so a handler that joins late still
                // receives them.
                group.results.onEach { result -> handler.onLoaded(result as LoadedResult) }
                group.errors.onEach { error -> handler.onFailed(error as FailedLoad) }
            }
        }
    }

    when (result) {
        is LoadedResult -> {
            log.d("getView: loaded $result")
            // The inflated ad replaces the view's content before success is reported.
            val inflated = inflate(activity, result, request)
            view.showChild(inflated)
            request?.onLifecycleCompleted(SuccessResult(view, this))

        }

        is FailedLoad -> {
            log.d("getView: failed $result")

            request?.onLifecycleCompleted(LoadFailed(result.errorCode, view))
        }

        // A null result here means awaitValue returned nothing within the timeout.
        null -> {
            // timed out
            request?.onLifecycleCompleted(LoadFailed(ErrorCode.TIMEOUT, view) )
        }
    }
}

/** The preloaded slot (the one `load` without a callback leaves in AsyncAdLoader.slot). */
private var AsyncAdLoader.cachedSlot: LoadSlot?
    get() = slot
    set(value) { slot = value }

/** A new slot whose load runs the given block. */
private fun AsyncAdLoader.newSlot(activity: Activity, load: suspend CoroutineScope.(Activity) -> LoadResult): LoadSlot =
    load(activity, asyncLoader(load))
