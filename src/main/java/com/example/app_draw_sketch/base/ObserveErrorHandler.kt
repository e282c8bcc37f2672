package com.example.app_draw_sketch.base

/**
 * The default error handler used when observing; it ignores the error.
 */
val ignoreError: (Throwable) -> Unit = {
}
