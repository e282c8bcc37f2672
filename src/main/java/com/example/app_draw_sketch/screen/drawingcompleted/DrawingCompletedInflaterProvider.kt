/*
 * Returns the single DrawingCompletedInflater object on every call, so all callers that want a
 * producer of inflater lambdas share one instance.
 */
package com.example.app_draw_sketch.screen.drawingcompleted

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FragmentDrawingCompletedBinding

/** Supplies [DrawingCompletedInflater] as the binding inflater. */
object DrawingCompletedInflaterProvider : () -> (LayoutInflater, ViewGroup?, Boolean) -> FragmentDrawingCompletedBinding {
    override fun invoke(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentDrawingCompletedBinding {
        return DrawingCompletedInflater
    }
}
