/*
 * Asks the repository to update the count of a non-local image; local images are skipped, and a
 * null id is sent as 0.
 */
package com.example.app_draw_sketch.screen.draw.drawoption

import com.example.app_draw_sketch.data.model.ImageModel

internal suspend fun DrawOptionVM.updateCountImage(images: ImageModel) {
    if (images.isImageLocal.not()) {
        repository.updateCountImage(images.id ?: 0)
    }
}
