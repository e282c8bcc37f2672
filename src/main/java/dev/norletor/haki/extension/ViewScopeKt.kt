@file:JvmName("ViewScopeKt")

package dev.norletor.haki.extension

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.example.app_draw_sketch.screen.draw.drawsketch.CoroutineCrashHandler

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 * Adds CoroutineCrashHandler(2) to the scope's context. The block is then launched with
 * default start and no extra context.
 */
fun CoroutineScope.launchInScope(block: suspend CoroutineScope.() -> Unit): Job {
    return (this + CoroutineCrashHandler(2)).launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, block)
}

/**
 * Gives the view its own scope, cancelled when the view detaches. Each call makes a separate
 * Job and registers a separate listener.
 */
fun View.viewScope(): CoroutineScope {
    // Only a context that is itself a LifecycleOwner counts. A wrapping context fails this
    // check and falls back to Dispatchers.Main.
    val lifecycleScope = (context as? LifecycleOwner)?.lifecycleScope
    // parentJob stays null without a lifecycle scope, so the new Job then has no parent.
    val parentJob = lifecycleScope?.coroutineContext?.job
    val job = Job(parentJob)
    val scopeContext = lifecycleScope?.coroutineContext ?: Dispatchers.Main
    val scope = CoroutineScope(scopeContext + job) + CoroutineCrashHandler(2)
    // The job is cancelled once the view leaves the window
    addOnAttachStateChangeListener(ScopeCancelOnDetachListener(job, this))
    return scope
}

/**
 * Runs block when the view is attached to a window (at once if it already is); with oneShot only
 * the first time.
 */
fun View.doOnAttach(oneShot: Boolean, block: (View) -> Unit) {
    if (isAttachedToWindow) {
        block(this)
        if (oneShot) return
    }
    addOnAttachStateChangeListener(ViewAttachListener(0, oneShot, block))
}

/**
 * Runs block once, when the view is detached from its window.
 */
fun View.doOnDetach(block: (View) -> Unit) = addOnAttachStateChangeListener(ViewAttachListener(1, true, block))
