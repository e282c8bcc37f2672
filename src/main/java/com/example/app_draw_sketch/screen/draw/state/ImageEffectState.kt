package com.example.app_draw_sketch.screen.draw.state

/** How the traced image is drawn: as it is, in black and white, or without its background. */
enum class ImageEffectState {
    ORIGINAL,
    MONOCHROME,
    TRANSPARENT
}
