/*
 * Collects all images from the repository and, on each successful result, replaces the shown list
 * with those images plus the recommended album entries the repository appends. Other results leave
 * the list unchanged.
 */
package com.example.app_draw_sketch.screen.draw.drawoption

import com.example.app_draw_sketch.data.model.ImageModel
import dataresult.DataResultSuccess
import kotlinx.coroutines.flow.collectLatest

internal suspend fun DrawOptionVM.updateImage() {
    // collectLatest cancels work on an older emission when a newer one arrives. The call suspends
    // for as long as the flow stays open.
    repository.getAllImage().collectLatest { result ->
        if (result is DataResultSuccess) {
            val list = result.data as List<ImageModel>
            _imageList.value = repository.getImageWithAppendRecommendAlbum(list)
        }
    }
}
