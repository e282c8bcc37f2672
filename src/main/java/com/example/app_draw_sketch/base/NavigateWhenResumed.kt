package com.example.app_draw_sketch.base

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import kotlin.jvm.internal.Ref

/**
 * Navigates to another destination once the given fragment is resumed, and only if the
 * navigation controller's current destination is that fragment.
 * If a pop-up destination is given, the back stack is popped up to and including it.
 *
 * @param fragment The current fragment that is attempting to navigate.
 * @param navigatedFlag A flag indicating whether the navigation has already been performed.
 * @param popUpToId The ID of the destination to pop up to. If null, the back stack is not modified.
 * @param actionId The resource ID of the navigation action.
 * @param args The arguments to pass to the destination fragment.
 */
suspend fun navigateWhenResumed(
    fragment: BaseFragment<*>,
    navigatedFlag: Ref.BooleanRef,
    popUpToId: Int?,
    actionId: Int,
    args: Bundle?
) {
    // The block reruns on every resume until the fragment is destroyed; the shared flag limits
    // navigation to a single attempt.
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        if (!navigatedFlag.element) {
            if (fragment.getNavController() != null) {
                // The flag is set before the destination check, so a mismatch still uses up the
                // attempt and later resumes never retry.
                navigatedFlag.element = true
                // Dialog destinations are checked too; any other destination type gives null,
                // which never matches the target class.
                val currentClass =
                    ((fragment.getNavController()?.currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (fragment.getNavController()?.currentDestination as? DialogFragmentNavigator.Destination)?.className)
                val targetClass = fragment::class.java.name
                // Navigates only while this fragment is on top, so its action is never run from
                // another destination.
                if (currentClass == targetClass) {
                    popUpToId?.let {
                        fragment.navOptions.setPopUpTo(
                            it,
                            inclusive = true,
                            saveState = false
                        )
                    } ?: fragment.navOptions.setPopUpTo(-1, inclusive = false, saveState = false)
                    fragment.getNavController()?.navigate(
                        resId = actionId,
                        args = args,
                        navOptions = fragment.navOptions.build(),
                    )
                }
            }
        }
    }
}
