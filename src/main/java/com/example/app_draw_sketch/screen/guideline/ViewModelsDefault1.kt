/*
 * A callback that returns null on every call, typed as nullable Any.
 */
package com.example.app_draw_sketch.screen.guideline

class ViewModelsDefault1 : () -> Any? {
   override operator fun invoke(): Any? = (null)
}
