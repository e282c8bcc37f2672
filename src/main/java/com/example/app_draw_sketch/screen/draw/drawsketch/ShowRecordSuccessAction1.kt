/*
 * A single shared instance whose invoke returns at once with no effect.
 */
package com.example.app_draw_sketch.screen.draw.drawsketch

// No-op callback.
internal object ShowRecordSuccessAction1 : () -> Unit {
    override fun invoke() {}
}
