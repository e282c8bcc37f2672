/*
 * Enumerates three album categories: All, Sketch and Color.
 */
package com.example.app_draw_sketch.data.repository

enum class AlbumType {
    All,
    Sketch,
    Color,
}
