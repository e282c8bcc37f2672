/*
 * Holds a private handler that takes a Throwable and does nothing with it.
 */
package com.example.app_draw_sketch.extension

private val LaunchSafeErrorHandler: (Throwable) -> Unit = {

}
