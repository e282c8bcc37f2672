package com.example.app_draw_sketch.base

/**
 * A second placeholder function used by permission requests that does not perform any action when called.
 */
val noAction: () -> Unit = {
}
