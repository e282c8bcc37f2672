package com.example.app_draw_sketch.screen.drawingcompleted

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launch the loading and albums collectors in this scope. */
fun CoroutineScope.observeAlbumsAndLoading(fragment: DrawingCompletedFragment) {
    // Separate launches, so both flows are collected at once rather than one after the other.
    launch { collectLoading(fragment) }
    launch { collectAlbums(fragment) }
}
