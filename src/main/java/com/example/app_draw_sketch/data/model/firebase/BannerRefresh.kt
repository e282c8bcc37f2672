/*
 * Holds banner refresh settings: an on/off flag and two interval values.
 */
package com.example.app_draw_sketch.data.model.firebase

import androidx.annotation.Keep

@Keep
data class BannerRefresh(
    val enabled: Boolean = false,
    val banner: Int = 10000,
    val collapsible: Int = 120000
)
