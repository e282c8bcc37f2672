package com.example.app_draw_sketch.screen.guideline

/**
 * Because the return type is Nothing, callers never receive a value from this.
 */
class ActivityViewModelsDefault3 : () -> Any {
   // No owner is bound here, so this always throws.
   override operator fun invoke(): Nothing = throw NullPointerException()
}
