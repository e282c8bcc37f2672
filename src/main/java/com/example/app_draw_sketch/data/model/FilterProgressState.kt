package com.example.app_draw_sketch.data.model

/**
 * Entry order fixes ordinal and compareTo; reordering entries changes both.
 */
enum class FilterProgressState {
    ALL,
    TODO,
    DRAWING,
    DONE
}
