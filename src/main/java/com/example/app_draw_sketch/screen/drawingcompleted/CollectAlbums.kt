package com.example.app_draw_sketch.screen.drawingcompleted

import kotlinx.coroutines.flow.collectLatest

/** Collect albums list and update the RecyclerView content and visibility. */
suspend fun collectAlbums(fragment: DrawingCompletedFragment) {
    // Each emission replaces the whole list. Superseded emissions are dropped by collectLatest.
    fragment.viewModel.albums.collectLatest { list ->
        updateAlbums(fragment, list)
    }
}
