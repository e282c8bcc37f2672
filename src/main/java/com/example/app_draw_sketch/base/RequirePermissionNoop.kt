package com.example.app_draw_sketch.base

/**
 * A placeholder function that does not perform any action when called.
 */
val doNothing: () -> Unit = {
    // No actions are taken when this function is called
}
