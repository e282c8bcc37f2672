/*
 * Keeps the success screen's state in three StateFlows, each exposed through a writable and a
 * read-only property, and changes it from coroutines in viewModelScope. updateImage builds the
 * displayed list from the repository's images, with ad entries spread through it.
 * changeFavoriteState and updateCountImage write changes back through DrawRepository. resolveIcon
 * picks an icon path from iconUrl or the current image.
 */
package com.example.app_draw_sketch.screen.draw.success

import androidx.lifecycle.viewModelScope
import com.example.app_draw_sketch.base.AbstractViewModel
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.model.ad.ViewAdModel
import com.example.app_draw_sketch.data.repository.DrawRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import dataresult.DataResultSuccess

class SuccessVM(private val repository: DrawRepository) : AbstractViewModel() {

    val mutableImage = MutableStateFlow(ImageModel())
    val image = mutableImage.asStateFlow()

    val mutableItems = MutableStateFlow(emptyList<Any>())
    val items = mutableItems.asStateFlow()

    val mutableIconUrl = MutableStateFlow<String?>(null)
    val iconUrl = mutableIconUrl.asStateFlow()

    /**
     * A non-null iconUrl wins; otherwise the image's icon is chosen, giving an empty string when
     * neither icon is set.
     */
    fun resolveIcon(): String {
        return iconUrl.value ?: run {
            val image = image.value
            // The remote icon is used when the local icon is null or empty
            return if (image.iconLocal.isNullOrEmpty()) image.iconRemote ?: ""
            else image.iconLocal ?: ""
        }
    }

    fun changeFavoriteState(model: ImageModel) {
        viewModelScope.launch {
            // Throws if isFavorite is null. The toggled value is copied onto the list element with
            // the same id, but mutableItems keeps the same list, so collectors get no new
            // emission.
            model.isFavorite = !model.isFavorite!!
            mutableItems.value.firstOrNull { item ->
                item is ImageModel && item.id == model.id
            }?.let {
                (it as ImageModel).isFavorite = model.isFavorite
            }
            repository.updateImage(model)
        }
    }

    fun updateCountImage(model: ImageModel) {
        viewModelScope.launch {
            if (!model.isImageLocal)
                // Images marked local are never counted, and a null id is sent as 0.
                repository.updateCountImage(model.id ?: 0)
        }
    }

    fun updateImage() {
        viewModelScope.launch {
            // Get all images and append the recommended album
            repository.getAllImage().collectLatest { result ->
                if (result !is DataResultSuccess<*>) return@collectLatest

                @Suppress("UNCHECKED_CAST")
                val images = repository.getImageWithAppendRecommendAlbum(result.data as List<ImageModel>)

                // Convert data to a mutable list
                val items = images.toMutableList<Any>()

                // Insert an ad item at index 6 and then every 25 positions
                var pos = 6
                // pos indexes the list as it grows, so with 40 images ads land at 6 and 31 with 24
                // images between, then pos 56 stops against size 42; 6 or fewer images get no ad.
                while (pos < items.size) {
                    items.add(pos, ViewAdModel())
                    pos += 25
                }
                // Append a trailing 0L item and publish the list
                mutableItems.value = items + listOf(0L)
            }
        }
    }
}
