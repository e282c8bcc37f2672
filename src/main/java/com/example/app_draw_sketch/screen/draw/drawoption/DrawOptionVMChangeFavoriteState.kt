/*
 * Toggles an image's favorite flag, copies it by id onto the matching item in the shown list, and
 * saves the image through the repository.
 */
package com.example.app_draw_sketch.screen.draw.drawoption

import com.example.app_draw_sketch.data.model.ImageModel

internal suspend fun DrawOptionVM.changeFavoriteState(images: ImageModel) {
    // isFavorite must not be null here, or the !! throws.
    images.isFavorite = images.isFavorite!!.not()
    val ITEM = imageList.value.find { it is ImageModel && it.id == images.id } as ImageModel?
    ITEM?.isFavorite = images.isFavorite
    repository.updateImage(images)
}
