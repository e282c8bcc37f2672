/*
 * Names a group of local images and exposes the first image's path as its cover, or null.
 */
package com.example.app_draw_sketch.data.model

class AlbumImage(
    val localImages: List<LocalImage>?,
    val name: String
) {

    val firstImage: String?
        get() = if (localImages != null && localImages.isNotEmpty() && localImages[0] != null) {
            localImages[0].path
        } else null
    var path: String? = null
}
