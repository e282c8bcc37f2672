/*
 * Loads an album's images into a state flow, with ad placeholders inserted, and holds the grid
 * view mode for the image list screen. Albums with two special ids may supply their own images.
 * Otherwise the local repository is read, and short results are topped up from the remote one and
 * saved locally. Favorite and view-count changes are written through the draw repository in
 * viewModelScope coroutines.
 */
package com.example.app_draw_sketch.screen.listimage

import androidx.lifecycle.viewModelScope
import com.example.app_draw_sketch.base.AbstractViewModel
import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.model.ad.ViewAdModel
import com.example.app_draw_sketch.data.repository.DrawRepository
import com.example.app_draw_sketch.data.repository.LocalRepositoryImpl
import com.example.app_draw_sketch.data.repository.RemoteRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import analytics.AnalyticsLogger
import dataresult.DataResultSuccess

class ListImageVM(
    private val drawRepository: DrawRepository,
    private val localRepository: LocalRepositoryImpl,
    private val remoteRepository: RemoteRepositoryImpl
) : AbstractViewModel() {

    /**
     * Mixes ImageModel items with ViewAdModel placeholders, so each consumer must check an
     * element's type.
     */
    val _images = MutableStateFlow<List<Any>>(emptyList())
    val images = _images.asStateFlow()

    private val _viewMode = MutableStateFlow(ViewMode.GRID_2)
    val viewModeFlow: StateFlow<ViewMode> = _viewMode.asStateFlow()

    fun fetchImageByCategory(images: AlbumWithImages) = viewModelScope.launch {
        // If image list provided directly use it
        if (images.album.id == -1 || images.album.id == 9999) {
            val given = images.images
            if (!given.isNullOrEmpty()) {
                _images.value = addAdPlaceholders(given)
                return@launch
            }
        }
        // fallback: fetch album images from repository
        localRepository.getImageByAlbum(images.album).collectLatest { result ->
            if (result is DataResultSuccess) {
                _images.value = addAdPlaceholders(result.data.images)
                // Only a local result of five or fewer images asks the remote repository for more.
                if (result.data.images.isEmpty() || result.data.images.size <= 5) {
                    // Because of collectLatest, a new local emission cancels this remote
                    // collection and starts it again.
                    remoteRepository.getImageByAlbum(images.album).collectLatest { remote ->
                        if (remote is DataResultSuccess) {
                            // The remote list is used only when it has more images than the
                            // current list, and that size counts the ad placeholders.
                            if (remote.data.images.size > _images.value.size) {
                                localRepository.insertAlbumImage(remote.data)
                                _images.value = addAdPlaceholders(remote.data.images)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun addAdPlaceholders(list: List<Any>): MutableList<Any> {
        val result = list.toMutableList()
        val adFrequency = 25
        val startOffset = 6
        var index = startOffset
        // One ad goes in at index 6, then every 25 positions of the growing list. For example, 40
        // images get ads at 6 and 31, giving 42 items, while 6 or fewer images get none.
        while (index < result.size) {
            result.add(index, ViewAdModel())
            index += adFrequency
        }
        return result
    }

    fun setViewMode(mode: ViewMode?) {
        if (mode != null) {
            _viewMode.value = mode
        } else {
            // No mode given: pick the next one from the current mode's position
            when (_viewMode.value.ordinal) {
                // Ordinal 0 switches to GRID_3, and ordinals 1 or 2 switch to GRID_2. Any other
                // ordinal keeps the current mode.
                0 -> _viewMode.value = ViewMode.GRID_3
                1, 2 -> _viewMode.value = ViewMode.GRID_2
            }
        }
    }

    fun updateCountImage(image: ImageModel) {
        viewModelScope.launch {
            image.let {
                // Only non-local images update the count, and a null id is sent as 0.
                if (!it.isImageLocal) {
                    val id = it.id ?: 0
                    drawRepository.updateCountImage(id)
                }
            }
        }
    }

    fun changeFavoriteState(image: ImageModel) {
        viewModelScope.launch {
            image.let {
                // isFavorite must be non-null here, or the coroutine throws.
                val newFav = !it.isFavorite!!
                it.isFavorite = newFav
                AnalyticsLogger.logFavorite(it)
                // update UI list
                val list = _images.value.filterIsInstance<ImageModel>().toMutableList()
                val idx = list.indexOfFirst { img -> img.id == it.id }
                if (idx != -1) {
                    list[idx].isFavorite = it.isFavorite
                }
                drawRepository.updateImage(it)
            }
        }
    }
}
