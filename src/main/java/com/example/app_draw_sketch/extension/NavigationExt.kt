/*
 * Defers Fragment navigation until the fragment's lifecycle reaches RESUMED, then navigates at
 * most once per call. Each function launches a coroutine in lifecycleScope with repeatOnLifecycle,
 * which reruns its block on every resume; a flag captured outside the block turns later runs into
 * no-ops. The NavDirections and destination-ID variants also check that the current destination
 * belongs to this fragment's class.
 */
package com.example.app_draw_sketch.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

// Navigates once, as soon as the fragment is resumed; the flag keeps later resumes from navigating again.
fun Fragment.navigate(directions: NavDirections) {
    // Kept outside the repeated block so it persists across resume cycles; each call gets its own
    // flag, so two calls can each navigate once.
    val isNavigated = Ref.BooleanRef()

    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            if (!isNavigated.element) {
                // The flag is set before the class check, so a failed check drops the navigation
                // for good rather than retrying it on the next resume.
                isNavigated.element = true
                // Takes the class name from a fragment destination, else a dialog destination; any
                // other destination type gives null, which never matches.
                val currentFragmentName =
                    ((findNavController().currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (findNavController().currentDestination as? DialogFragmentNavigator.Destination)?.className)
                if (currentFragmentName == this@navigate.javaClass.name) {
                    findNavController().navigate(directions)
                }

            }
        }
    }
}

fun Fragment.navigate(destination: String, optionsBuilder: NavOptionsBuilder.() -> Unit) {
    val isNavigated = Ref.BooleanRef()

    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            if (!isNavigated.element) {
                isNavigated.element = true
                // Unlike the directions and ID variants, this navigates from whatever destination
                // is current, with no class check.
                findNavController().navigate(destination, optionsBuilder)
            }
        }
    }
}

fun Fragment.navigate(destination: String, options: NavOptions) {
    val isNavigated = Ref.BooleanRef()

    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            if (!isNavigated.element) {
                isNavigated.element = true
                findNavController().navigate(destination, options)
            }
        }
    }
}

fun Fragment.navigate(destinationId: Int) {
    val isNavigated = Ref.BooleanRef()

    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            if (!isNavigated.element) {
                isNavigated.element = true
                val currentFragmentName =
                    ((findNavController().currentDestination as? FragmentNavigator.Destination)?.className
                        ?: (findNavController().currentDestination as? DialogFragmentNavigator.Destination)?.className)
                if (currentFragmentName == this@navigate.javaClass.name)
                    findNavController().navigate(destinationId)
            }
        }
    }
}

fun Fragment.navigateUp() {
    val isNavigated = Ref.BooleanRef()

    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            if (!isNavigated.element) {
                isNavigated.element = true
                findNavController().navigateUp()
            }
        }
    }
}
