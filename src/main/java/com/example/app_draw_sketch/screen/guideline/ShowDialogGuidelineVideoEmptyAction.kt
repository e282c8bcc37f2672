/*
 * A single shared callback that does nothing and returns Unit.
 */
package com.example.app_draw_sketch.screen.guideline

internal object ShowDialogGuidelineVideoEmptyAction : () -> Unit {
   override fun invoke() = Unit
}
