/*
 * Passes each lockedFlow value to the collector returned by lockedCollector.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

import kotlinx.coroutines.flow.collectLatest

suspend fun DrawSketchFragment.observeLockedState(){
    drawSketchVM.lockedFlow.collectLatest(lockedCollector())
}
