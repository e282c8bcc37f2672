/*
 * Each instance's invoke returns at once; instances hold no state.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

// No-op callback.
internal class ShowRecordSuccessAction2 : () -> Unit {
    override fun invoke() {}
}
