/*
 * Handles the user picking an image: it sends a tracking event, updates the image's count and
 * makes the image current.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper

import androidx.lifecycle.viewModelScope
import com.example.app_draw_sketch.data.model.ImageModel
import kotlinx.coroutines.launch

internal fun DrawPaperFragment.handleImageClick(model: ImageModel) {
    dev.norletor.haki.HakiSdk.getPlacement("scDrawSketch_Image_CLICK").tracking {
        // The name joins category and image name with an underscore, so categoryName "Anime" and
        // imageName "cat1" give "Anime_cat1".
        param("name", "${model.categoryName}_${model.imageName}")
        param("categoryName", model.categoryName.toString())
    }

    // Launched on viewModelScope, so the count update is tied to the ViewModel, not the view;
    // setImage below runs at once without waiting for it.
    viewModel.viewModelScope.launch {
        viewModel.updateCountImage(model)
    }
    viewModel.setImage(model)
}
