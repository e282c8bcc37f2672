package com.example.app_draw_sketch.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * A suspending function that repeatedly runs the provided lambda function when the lifecycle of the specified fragment matches the given state.
 *
 * @param fragment The fragment for which the lambda function is executed.
 * @param state The lifecycle state for which the lambda function is executed.
 * @param runBlock The lambda function to be executed.
 */
suspend fun observeState(
    fragment: BaseFragment<*>,
    state: Lifecycle.State,
    runBlock: suspend () -> Unit
) {
    // Tied to the view lifecycle, so the block is cancelled with the view and restarts for a new
    // one.
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        runBlock.invoke()
    }
}
