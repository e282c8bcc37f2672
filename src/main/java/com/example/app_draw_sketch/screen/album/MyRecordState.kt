package com.example.app_draw_sketch.screen.album

/** The My Album toggle: the captured photos or the recorded videos. */
enum class MyRecordState {
    PHOTO, VIDEO
}
