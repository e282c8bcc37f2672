/*
 * Loads completed-drawing albums from the repository into a state flow and toggles image
 * favorites. fetchAlbum fills albums and clears isLoading, while changeFavoriteState edits the
 * ImageModel objects already held in albums and then persists the image.
 */
package com.example.app_draw_sketch.screen.drawingcompleted

import analytics.CrashReporter
import androidx.lifecycle.viewModelScope
import com.example.app_draw_sketch.base.AbstractViewModel
import com.example.app_draw_sketch.data.model.AlbumWithImages
import com.example.app_draw_sketch.data.model.ImageModel
import com.example.app_draw_sketch.data.repository.DrawRepository
import dataresult.DataResultSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DrawingCompletedVM(private val repository: DrawRepository) : AbstractViewModel() {
    private val mutableAlbums = MutableStateFlow<List<AlbumWithImages>>(listOf())
    val albums: StateFlow<List<AlbumWithImages>> = mutableAlbums.asStateFlow()

    fun fetchAlbum(){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // collectLatest keeps the coroutine subscribed, so each later emission refreshes
                // the list; exceptions from the flow are printed and reported, not rethrown.
                repository.getAllAlbumDrawingCompleted().collectLatest { result->
                    when(result){
                        is DataResultSuccess -> {
                            mutableAlbums.value = result.data
                        }

                        else -> {}
                    }
                    // Runs for every emission, success or not, so the first result of any kind
                    // ends loading.
                    mutableIsLoading.value = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                CrashReporter.getInstance().recordException(e)
            }

        }
    }

    private val mutableIsLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = mutableIsLoading.asStateFlow()

    fun changeFavoriteState(image: ImageModel) {
        viewModelScope.launch(Dispatchers.IO) {
            // isFavorite must be non-null or !! throws; false becomes true and true becomes false.
            image.isFavorite = !image.isFavorite!!
            // Cập nhật album và ảnh trong danh sách
            mutableAlbums.value = mutableAlbums.value.map { album ->
                album.images.map {
                    // Every image with this id in any album takes the new value, so an image in
                    // two albums changes in both; existing objects are edited in place and albums
                    // are returned as they were.
                    if (it.id == image.id) {
                        it.isFavorite = image.isFavorite
                    }
                    it
                }
                album
            }

            // Gọi repository để cập nhật trạng thái
            repository.updateImage(image)
        }
    }

}
