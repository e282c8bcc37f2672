/*
 * Runs the given block directly in the caller's coroutine, letting any exception propagate.
 */
package com.example.app_draw_sketch.extension

suspend fun launchSafeBlock(
    block: suspend () -> Unit
) {
    block.invoke()
}
