/*
 * Pushes every image effect the ViewModel emits into the fragment's view update.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import kotlinx.coroutines.flow.collectLatest

internal suspend fun DrawPaperFragment.collectEffectState() {
    // Suspends for as long as the flow runs.
    viewModel.effect.collectLatest { updateEffectState(it) }
}
