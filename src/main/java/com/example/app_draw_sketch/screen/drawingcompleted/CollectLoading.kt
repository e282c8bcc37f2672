package com.example.app_draw_sketch.screen.drawingcompleted

import kotlinx.coroutines.flow.collectLatest

/** Collect loading visibility and update the loading indicator. */
suspend fun collectLoading(fragment: DrawingCompletedFragment) {
    // collectLatest cancels an unfinished update when a newer loading value arrives.
    fragment.viewModel.isLoading.collectLatest { isLoading ->
        setLoadingVisibility(fragment, isLoading)
    }
}
