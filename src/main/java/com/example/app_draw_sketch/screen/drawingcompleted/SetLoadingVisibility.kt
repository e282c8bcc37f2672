package com.example.app_draw_sketch.screen.drawingcompleted

import androidx.core.view.isVisible

/**
 * UI helper: toggle loading indicator visibility.
 */
fun setLoadingVisibility(fragment: DrawingCompletedFragment, visible: Boolean) = fragment.run {
    // Does nothing while binding is null.
    binding?.loadingView?.isVisible = visible
}
