package com.example.app_draw_sketch.screen.drawingcompleted

/**
 * File: PopBackCallback.kt
 * Purpose:
 * - Lambda-like class that triggers a back navigation for the given fragment when invoked.
 */
class PopBackCallback(private val fragment: DrawingCompletedFragment) : () -> Unit {
    /** Perform back navigation on the hosted fragment. */
    override fun invoke() = fragment.popBackStack()
}
