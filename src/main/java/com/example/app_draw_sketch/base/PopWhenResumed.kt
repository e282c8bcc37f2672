package com.example.app_draw_sketch.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.jvm.internal.Ref

/**
 * A suspending function that pops back to a specific destination in the back stack when the given fragment is resumed.
 *
 * @param fragment The fragment for which the back stack operation is performed.
 * @param popUpToId The ID of the destination to pop up to in the back stack.
 * @param navigatedFlag A flag indicating whether the back stack operation has already been performed.
 * @param inclusive A boolean value indicating whether the destination specified by [popUpToId] should also be popped.
 */
suspend fun popWhenResumed(
    fragment: BaseFragment<*>,
    popUpToId: Int,
    navigatedFlag: Ref.BooleanRef,
    inclusive: Boolean
) {
    // repeatOnLifecycle suspends until the fragment is destroyed, so this call blocks its
    // coroutine until then.
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        if (!navigatedFlag.element) {
            if (fragment.getNavController() != null) {
                // Set before popping so later resumes never pop again; without a nav controller
                // the flag stays false and a later resume retries.
                navigatedFlag.element = true
                fragment.getNavController()?.popBackStack(
                    destinationId = popUpToId,
                    inclusive = inclusive,
                )
            }
        }
    }
}
