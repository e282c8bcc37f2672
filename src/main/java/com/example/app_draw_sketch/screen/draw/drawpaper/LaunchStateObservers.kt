/*
 * Starts the fragment's state collectors side by side in the given scope.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each collector gets its own coroutine because collect suspends until cancelled; run one after
 * another, the first would block the rest.
 */
internal fun CoroutineScope.launchStateObservers(fragment: DrawPaperFragment) {
    launch { fragment.observeImageModel() }
    launch { fragment.setupObserverState7() }
    launch { fragment.observeFlash() }
    launch { fragment.viewModel.isFlashAvailable.collect { fragment.applyEyeState(it) } }
    launch { fragment.observeLock() }
    launch { fragment.collectEffectState() }
}
