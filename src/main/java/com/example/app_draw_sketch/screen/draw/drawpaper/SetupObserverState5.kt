/*
 * Feeds each suggestion list the view model emits into the adapter.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import kotlinx.coroutines.flow.collectLatest

suspend fun DrawPaperFragment.setupObserverState5() {
    viewModel.suggestionsFlow.collectLatest {it->
        adapter.submitImages(it)
    }
}
