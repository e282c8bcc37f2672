package com.example.app_draw_sketch.data.model

/**
 * Equality compares all four fields, so matching locales with different flagImg differ.
 */
data class Language(
    val name: String,
    val nameLocale: String,
    val flagImg: Int,
    val locale: String,
)
