/*
 * Does nothing when invoked, as a Kotlin function type.
 */
package com.example.app_draw_sketch.screen.draw

// No-op action.
internal class ShowConfirmBackAction2 : Function0<Unit> {

    override fun invoke() {
    }
}
