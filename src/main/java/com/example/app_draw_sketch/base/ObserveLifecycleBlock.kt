package com.example.app_draw_sketch.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/** Runs [loadCallback] each time the fragment's lifecycle reaches [state]. */
class ObserveLifecycleBlock(
    private val fragment: BaseBindingDialogFragment<*>,
    private val state: Lifecycle.State,
    private val loadCallback: suspend () -> Unit
) {
    /**
     * Suspends until the lifecycle is destroyed; loadCallback is cancelled below state and
     * restarted on returning.
     */
    suspend fun run() {
        fragment.repeatOnLifecycle(state) {
            loadCallback()
        }
    }
}
