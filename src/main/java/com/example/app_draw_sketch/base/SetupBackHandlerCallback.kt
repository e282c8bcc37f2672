package com.example.app_draw_sketch.base

import androidx.activity.OnBackPressedCallback

/**
 * A function type that defines a callback for handling the back button press event in fragments.
 */
typealias SetupBackHandlerCallback = OnBackPressedCallback.() -> Unit

/**
 * Creates the back press callback that forwards the event to [fragment].
 */
fun backHandlerCallback(fragment: BaseFragment<*>): SetupBackHandlerCallback = {
    fragment.handleBack()
}
